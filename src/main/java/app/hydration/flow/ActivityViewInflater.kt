/*
 * Builds a view binding for an activity on demand. As a zero-argument function, each call first
 * switches the activity window to edge-to-edge drawing, then inflates one of eight binding classes
 * chosen by the constructor index. The binding class is not called directly: its functions are
 * listed through AppUtils.functionsOf, one is picked by name, and it is invoked reflectively with
 * the activity's layout inflater. No state is kept between calls, so every invocation repeats the
 * window setup and returns a newly inflated binding.
 */
package app.hydration.flow

import android.app.Activity
import android.graphics.Color
import androidx.viewbinding.ViewBinding
import databinding.ActivityAboutBinding
import databinding.ActivityMainBinding as ActivityHomeBinding
import databinding.ActivityIntroBinding
import calvoto.SetDrinkBinding as ActivityPeerDisplayBinding
import calvoto.ActivitySecondaryGuideBinding
import calvoto.ActivityWebPrivacyBinding
import calvoto.FirstGuideBinding
import calvoto.ThirdGuideBinding
import util.AppUtils
import messages.MessageBuilder
import checks.Checks
import kotlin.jvm.internal.Lambda
import androidx.core.view.WindowCompat
import java.util.NoSuchElementException

/**
 * Makes the activity's window draw edge to edge, then inflates the binding selected by [index]
 * by looking up and calling its static function with the activity's layout inflater.
 */
class ActivityViewInflater(@JvmField val activity: Activity, @JvmField val index: Int) : Lambda<ViewBinding>(0), () -> ViewBinding {
    /**
     * Indexes 0 through 6 each map to a fixed binding class, and any other value, negatives
     * included, falls to the last branch. For example, index 3 yields ActivityHomeBinding, which
     * is ActivityMainBinding under an import alias, and index 9 yields ActivityWebPrivacyBinding.
     * The superclass arity of 0 matches this parameterless invoke.
     */
    override fun invoke(): ViewBinding = when (index) {
        0 -> run {
            run {
                // Both system bars are made fully transparent before inflation, so the new layout
                // shows through them.
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    // With decor fitting turned off, content is laid out under the status and
                    // navigation bars, so the inflated layouts must apply system bar insets
                    // themselves or parts of them will be covered.
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                // functionsOf is handed the binding's KClass, and the search below works on
                // whatever functions it returns.
                val inflater = AppUtils.functionsOf(FirstGuideBinding::class)
                // find takes the first function whose name equals the built string; if none
                // matches, a NoSuchElementException is thrown and nothing is inflated.
                val method = inflater.find { 
                    // Only the inflater is passed to call, so the matched function must take
                    // exactly that one argument. A null result raises NullPointerException, and a
                    // result of another class fails the cast with ClassCastException.
                    it.name == MessageBuilder.build(Checks.decode(""), Checks.decode(""))
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as FirstGuideBinding
            }
        }
        // Branches 1 through 5 repeat the same window setup, lookup and call with a different
        // binding class and cast target, so a change to that sequence has to be made in every
        // branch to keep them consistent.
        1 -> run {
            run {
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                val inflater = AppUtils.functionsOf(databinding.ActivityIntroBinding::class)
                val method = inflater.find { 
                    it.name == MessageBuilder.build(Checks.decode(""), Checks.decode(""))
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as ActivityIntroBinding
            }
        }
        2 -> run {
            run {
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                val inflater = AppUtils.functionsOf(ActivityAboutBinding::class)
                val method = inflater.find { 
                    it.name == MessageBuilder.build(Checks.decode(""), Checks.decode(""))
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as ActivityAboutBinding
            }
        }
        3 -> run {
            run {
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                val inflater = AppUtils.functionsOf(ActivityHomeBinding::class)
                val method = inflater.find { 
                    it.name == MessageBuilder.build(Checks.decode(""), Checks.decode(""))
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as ActivityHomeBinding
            }
        }
        4 -> run {
            run {
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                val inflater = AppUtils.functionsOf(ActivitySecondaryGuideBinding::class)
                val method = inflater.find { 
                    it.name == MessageBuilder.build(Checks.decode(""), Checks.decode(""))
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as ActivitySecondaryGuideBinding
            }
        }
        5 -> run {
            run {
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                // ActivityPeerDisplayBinding here is SetDrinkBinding imported under an alias, so
                // index 5 inflates that layout.
                val inflater = AppUtils.functionsOf(ActivityPeerDisplayBinding::class)
                val method = inflater.find { 
                    it.name == MessageBuilder.build(Checks.decode(""), Checks.decode(""))
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as ActivityPeerDisplayBinding
            }
        }
        6 -> run {
            run {
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                val inflater = AppUtils.functionsOf(ThirdGuideBinding::class)
                val method = inflater.find { 
                    // Unlike branches 0 to 5, the name to match comes from the inflate function
                    // reference, so the lookup follows that function's name as declared in
                    // ThirdGuideBinding.
                    it.name == ThirdGuideBinding::inflate.name
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as ThirdGuideBinding
            }
        }
        else -> run {
            // Reached for every index outside 0 to 6.
            run {
                with(activity.window) {
                    statusBarColor = Color.TRANSPARENT
                    navigationBarColor = Color.TRANSPARENT
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                }
                val inflater = AppUtils.functionsOf(ActivityWebPrivacyBinding::class)
                val method = inflater.find { 
                    // The name is taken from the inflate reference, as in the branch for index 6;
                    // a missing match still ends in NoSuchElementException.
                    it.name == ActivityWebPrivacyBinding::inflate.name
                } ?: throw NoSuchElementException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))
                (method.call(activity.layoutInflater) ?: throw NullPointerException(
                    MessageBuilder.build(Checks.decode(""), Checks.decode("")))) as ActivityWebPrivacyBinding
            }
        }
    }
}
