/*
 * Tests the suppliers and resolvers that MemberReader and TypeReader build over a ReaderContext.
 * The context combines a recording AnnotationLoader, class and type-alias maps keyed by ClassId, a
 * NameResolver over three names, a TypeTable with one type, and a LockBasedStorageManager. Every
 * loader call appends a label to calls, so each test can see which loader method ran and how
 * often. A second reader built with Declaration(false) checks that nothing is loaded without a
 * container.
 */
package velnevo

import android.app.Application
import constants.Constant
import descriptors.Classifier
import descriptors.Declaration
import descriptors.TypeAlias
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue
import members.PropertyMember
import metadata.ClassId
import metadata.NameResolver
import metadata.TypeTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import protobuf.ProtoMessage
import schema.ParameterProto
import schema.PropertyProto
import schema.TypeProto

// Nothing in the app calls these: the test is their caller, handing in the annotation loader.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VelnevoTest {
    private val calls = mutableListOf<String>()
    private val loader = object : AnnotationLoader {
        // Each loader method returns a one-item list that names the method and its arguments, and
        // it records the same label, so both results and calls can be compared as strings.
        fun load(what: String): List<Any> = listOf(what).also { calls += what }
        override fun loadAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int) = load("callable $kind")
        override fun loadReceiverAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int) = load("receiver $kind")
        override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto) = load("backing field")
        override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto) = load("delegate field")
        override fun loadParameterAnnotations(container: ProtoContainer, callable: ProtoMessage, kind: Int, index: Int, proto: ParameterProto) =
            load("parameter $kind $index")
        override fun loadConstant(container: ProtoContainer, proto: PropertyProto, type: Any) = Constant(load("constant $type"))
        override fun loadDefaultConstant(container: ProtoContainer, proto: PropertyProto, type: Any) = Constant(load("default $type"))
    }
    private val local = Classifier()
    private val klass = Classifier()
    private val alias = TypeAlias()
    private val outer = TypeProto()
    /**
     * NameResolver gets setOf(0), and name 0 ("a/Local") resolves through the local map. Names 1
     * and 2 resolve to the non-local class and the alias.
     */
    private val context = ReaderContext(
        Components(loader, mapOf(ClassId("a/Klass", false) to klass, ClassId("a/Alias", false) to alias), mapOf(ClassId("a/Local", true) to local)),
        Declaration(true), NameResolver(listOf("a/Local", "a/Klass", "a/Alias"), setOf(0)), TypeTable(listOf(outer)),
        LockBasedStorageManager("test")
    )
    private val reader = MemberReader(context)
    private val property = PropertyProto()

    @Test
    fun suppliersReturnTheLoadersListsOrEmptyWithoutContainer() {
        // The boolean selects delegate-field (true) or backing-field (false) annotations. The last
        // argument of ListFallbackSupplier selects callable (0) or receiver (1) annotations for
        // kind 2, as the expected labels show.
        val suppliers = listOf(
            ContainerListSupplier(reader, true, property), ContainerListSupplier(reader, false, property),
            ListFallbackSupplier(reader, property, 2, 0), ListFallbackSupplier(reader, property, 2, 1),
            DescriptorListLoader(reader, ProtoContainer(Declaration(true)), property, 1, 3, ParameterProto())
        )
        val expected = listOf("delegate field", "backing field", "callable 2", "receiver 2", "parameter 1 3")
        assertEquals(expected.map { listOf(it) }, suppliers.map { it() })

        // This reader uses the same components with Declaration(false). Both suppliers return
        // empty lists, and the loader is never called.
        val noContainer = MemberReader(ReaderContext(context.components, Declaration(false), context.nameResolver, context.typeTable, context.storageManager()))
        calls.clear()
        assertEquals(listOf(emptyList<Any>(), emptyList()), listOf(ContainerListSupplier(noContainer, true, property)(), ListFallbackSupplier(noContainer, property, 0, 0)()))
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun constantProviderLoadsAndComputesOnceWhenLazy() {
        val member = PropertyMember("Int")
        // Kinds 0 and 2 load at once, through loadConstant and loadDefaultConstant respectively,
        // with the member's return type Int.
        assertEquals(listOf("constant Int"), (ReturnTypeProvider(reader, property, member, 0)() as Constant).value)
        assertEquals(listOf("default Int"), (ReturnTypeProvider(reader, property, member, 2)() as Constant).value)
        // Kinds 1 and 3 return a NullableLazyValue. Nothing is loaded until it is read, and two
        // reads share a single load.
        for (kind in listOf(1, 3)) {
            calls.clear()
            val lazy = ReturnTypeProvider(reader, property, member, kind)() as NullableLazyValue<*>
            assertEquals(emptyList<String>(), calls)
            assertSame(lazy(), lazy())
            assertEquals(1, calls.size)
        }
        // calls is cleared on each pass, so only kind 3's label is left, and it shows that kind 3
        // uses the default-constant loader.
        assertEquals("default Int", calls[0])
    }

    @Test
    fun resolverFindsLocalAndNonLocalClassifiersAndTypeAliases() {
        // Mode 0 maps a name index to the local classifier, the non-local class or the alias. Mode
        // 1 finds only type aliases and gives null for the two classes.
        val classifier = ResolverLambda(TypeReader(context), 0)
        val typeAlias = ResolverLambda(TypeReader(context), 1)
        assertEquals(listOf(local, klass, alias), (0..2).map { classifier(it) })
        assertEquals(listOf(null, null, alias), (0..2).map { typeAlias(it) })

        // Mode 2 reads a type's outer type: first the one held in the proto, then the table entry
        // at outerTypeId, and otherwise null.
        val outerType = ResolverLambda(TypeReader(context), 2)
        val inPlace = TypeProto()
        assertSame(inPlace, outerType(TypeProto(outerType = inPlace)))
        assertSame(outer, outerType(TypeProto(outerTypeId = 0)))
        assertNull(outerType(TypeProto()))
        assertEquals(2, ItemCountSelector.SizeOf(TypeProto(listOf(1, 2))))
    }
}
