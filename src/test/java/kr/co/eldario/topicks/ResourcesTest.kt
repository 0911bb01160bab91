/*
 * Checks the app's resources by reflecting over the generated R classes instead of over the
 * screens that use them. Each layout is inflated, the bottom menu is matched item by item against
 * the navigation graph, and every drawable, string, font, animation and colour id is resolved. A
 * plain Application is configured, and a FragmentFactory swaps each app fragment for the empty
 * Tab, so destinations can be entered without building real screens.
 */
package kr.co.eldario.topicks

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import kr.co.eldario.topicks.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The resources, through the ids of the R classes under src/main/java. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /** Stands in for the tab screens: the graph and its ids are tested here, not the screens. */
    class Tab : Fragment()

    /**
     * Any class name starting with the app's package prefix is created as Tab, so entering a
     * destination runs no screen code. The destination still records its real class name. Other
     * classes, such as NavHostFragment, go through default reflection.
     */
    private fun activity(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        /**
         * Set before any layout is inflated, because the NavHostFragment in the main layout
         * creates its destinations through a child manager that falls back to this factory.
         */
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("kr.co.eldario")) Tab() else super.instantiate(classLoader, className)
        }
        return activity
    }

    /**
     * Maps each field name of an R class to its id. getInt(null) works because the fields are
     * static. For example, the layout field activity_main maps to its layout id.
     */
    private fun ids(type: Class<*>) = type.fields.associate { it.name to it.getInt(null) }

    @Test
    fun everyLayoutInflatesThroughItsBindingOrItsId() {
        val inflater = activity().layoutInflater
        for ((name, id) in ids(R.layout::class.java)) {
            // This follows view binding's naming: activity_main splits into activity and main,
            // each part is capitalised, and they are joined into ActivityMainBinding.
            val binding = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // A layout with no generated binding class gives null here and is inflated by its id
            // instead.
            val type = runCatching { Class.forName("kr.co.eldario.topicks.databinding.$binding") }.getOrNull()
            // Neither path gives the view a parent. The binding path calls the static
            // inflate(LayoutInflater) with a null receiver. The layout name is the assertion
            // message, so a failing layout is named.
            val root = if (type == null) inflater.inflate(id, null)
            else (type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding).root
            assertNotNull(name, root)
        }
    }

    @Test
    fun eachBottomTabIsADestinationOfTheNavGraph() {
        val activity = activity()
        val binding = ActivityMainBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val navController =
            (activity.supportFragmentManager.findFragmentById(R.id.navHostMain) as NavHostFragment).navController
        assertEquals(R.id.mobile_navigation, navController.graph.id)
        assertEquals(R.id.navigation_home, navController.graph.startDestinationId)
        // Maps each menu item id to the fragment class below presentation and the title string it
        // must show. navigation_commnunity is spelled as the resource is.
        val tabs = mapOf(
            R.id.navigation_home to ("home.HomeFragment" to R.string.title_home),
            R.id.navigation_ranking to ("ranking.RankingFragment" to R.string.title_ranking),
            R.id.navigation_funding to ("funding.FundingFragment" to R.string.title_funding),
            R.id.navigation_reward to ("reward.RewardFragment" to R.string.title_reward),
            R.id.navigation_commnunity to ("community.CommunityFragment" to R.string.title_community),
        )
        val menu = binding.navView.menu
        // The sizes must be equal, and getValue throws for any id missing from the map, so each
        // menu item has to be one of these five tabs.
        assertEquals(tabs.size, menu.size())
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val (fragment, title) = tabs.getValue(item.itemId)
            assertEquals(activity.getString(title), item.title)
            // MainActivity navigates to the tapped item's id.
            navController.navigate(item.itemId)
            // Runs the fragment transaction that the navigation queued on the main looper before
            // the next tab is entered.
            shadowOf(Looper.getMainLooper()).idle()
            val destination = navController.currentDestination as FragmentNavigator.Destination
            assertEquals(item.itemId, destination.id)
            assertEquals("kr.co.eldario.topicks.presentation.$fragment", destination.className)
        }
    }

    @Test
    fun everyNamedResourceResolves() {
        // An activity is used as the context rather than the application, so drawables and colours
        // that refer to theme attributes have a theme to resolve against.
        val context = activity()
        for (id in ids(R.drawable::class.java).values + ids(kr.co.eldario.utils.R.drawable::class.java).values) {
            // menu_select_color is no picture but the colour list of the bottom bar's icons and labels.
            val drawable = runCatching { ContextCompat.getDrawable(context, id) }.getOrNull()
            // getDrawable fails on a colour list, and runCatching turns that into null. Such an id
            // then passes only if it resolves as a colour state list.
            assertNotNull(context.resources.getResourceName(id), drawable ?: ContextCompat.getColorStateList(context, id))
        }
        for (id in ids(R.string::class.java).values + ids(kr.co.eldario.ui.R.string::class.java).values +
            ids(com.tnkfactory.framework.R.string::class.java).values) {
            assertTrue(context.resources.getResourceName(id), context.getString(id).isNotBlank())
        }
        for (id in ids(R.font::class.java).values) {
            assertNotNull(context.resources.getResourceName(id), ResourcesCompat.getFont(context, id))
        }
        for (id in ids(R.anim::class.java).values) {
            assertNotNull(context.resources.getResourceName(id), context.resources.getAnimation(id))
        }
        // There is no assertion here because getColor throws for an id it cannot resolve, which
        // fails the test.
        for (id in ids(com.tnkfactory.framework.R.color::class.java).values) {
            context.getColor(id)
        }
        // The format strings get what their callers pass: two names, or a count as text.
        assertEquals(
            "* 추천 100개가 모이면 펀딩이 개설됩니다.",
            String.format(context.getString(R.string.fundingWaite), "100"),
        )
        for (id in listOf(R.string.rankingEmptyCharacter, R.string.rankingSearchEmptyCharacter)) {
            // The same word is passed twice, so a template that places only one of the two
            // arguments yields one copy instead of two, and the test fails.
            assertEquals(2, Regex("이름").findAll(String.format(context.getString(id), "이름", "이름")).count())
        }
    }
}
