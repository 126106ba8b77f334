package support;

import java.util.Arrays;
import java.util.List;

import metadata.ClassId;
import metadata.NameResolver;
import metadata.TypeTable;
import schema.TypeProto;

public final class Utils {
    private Utils() {}

    // Reads a hidden string: returns what it is handed. It decodes nothing.
    public static String literal(String s) { return s; }

    @SafeVarargs
    public static <T> List<T> combine(T... items) { return Arrays.asList(items); }

    public static ClassId classIdOf(NameResolver resolver, int index) {
        return new ClassId(resolver.getQualifiedClassName(index), resolver.isLocalClassName(index));
    }

    // The outer type is given in place or as an index into the type table; null if there is none.
    public static TypeProto outerType(TypeProto type, TypeTable table) {
        if (type.getOuterType() != null) return type.getOuterType();
        return type.getOuterTypeId() != null ? table.get(type.getOuterTypeId()) : null;
    }
}
