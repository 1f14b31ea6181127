/*
 * Runs the app's first screen: on launch it either walks a new install through a swipeable intro
 * or goes straight to the splash layout and starts loading start data. onCreate decides which path
 * to take from preference key 31 and the SDK's cached airport data. The intro path wires the
 * pager, indicator and buttons to listener objects that receive this activity. The splash path
 * stores key 31 so later launches skip the intro, then calls the view model's initInit, whose
 * splashState result is handled by the observer registered in onCreate.
 */
package com.prirezo.app.ui.activity.splash

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.HomeCallbackDispatcher
import com.prirezo.app.R
import com.prirezo.app.model.introduce.ItemIntro
import app.databinding.OnboardingBinding
import app.hilt.activity.viewViewpager2
import app.util.applyWindowStyle
import intro.IntroAdapter
import intro.PageChangeListener
import logging.Logger
import app.hilt.activity.BaseSplashActivity
import app.hilt.activity.BooleanResultCallback
import app.hilt.activity.HomeNavigationCallback
import app.hilt.activity.IntroPositionCallback
import app.hilt.activity.NextPageClickListener
import app.hilt.activity.ProceedClickListener
import app.hilt.activity.ProceedClickListenerAlt
import app.hilt.activity.SplashPageChangeCallback
import app.hilt.activity.SplashTouchListener
import app.auth.SessionPreferences
import app.util4.AppUtil
import app.ui.setDebouncedClickListener
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseSplashActivity() {

    /**
     * Assigned in onCreate before any other method reads it.
     */
    lateinit var binding: OnboardingBinding
    /**
     * Only initialized on the intro path, so code that runs on the splash path must not read it.
     */
    private lateinit var introAdapter: IntroAdapter

    @Inject
    lateinit var preference: SessionPreferences

    private val logTag = AppUtil.formatLogTag("SplashScreenActivity")

    val pageChangeListener: PageChangeListener by lazy { PageChangeListener() }

    val handler = android.os.Handler(Looper.getMainLooper())

    /**
     * Created through the Hilt view model factory and scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModel: SplashActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Takes an SHA digest of each signing certificate of the package and logs it
        // Base64-encoded; a missing package or digest algorithm is caught, so onCreate continues
        // either way.
        try {
            val info = packageManager.getPackageInfo(
                "com.prirezo.app",
                android.content.pm.PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Logger.tag("KeyHash:")
                Logger.d(Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore
        } catch (e: NoSuchAlgorithmException) {
            // Ignore
        }

        binding = OnboardingBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // The observers are registered before initInit can run, so they see each splashState value
        // it sets.
        viewModel.splashState.observe(this, HomeNavigationCallback(this))
        viewModel.maintenanceMode.observe(this, BooleanResultCallback(this))

        window.applyWindowStyle(
            true,
            false,
            ResourcesCompat.getColor(resources, R.color.color_transparent, theme),
            ResourcesCompat.getColor(resources, R.color.color_transparent, theme),
            true,
            true
        )

        // Intro is shown until the install flag is stored, unless airport data is already loaded
        val shouldShowIntro = if (viewModel.preference.getString(31, "").isEmpty()) {
            // With key 31 still empty, the intro shows only when no airport data has been loaded
            // yet; once key 31 holds a value, this second read of the same key is non-empty and
            // the intro is skipped.
            viewModel.prireZoSdk.airportDataSharedFlow.value.data.isNullOrEmpty()
        } else {
            viewModel.preference.getString(31, "").isEmpty()
        }

        if (shouldShowIntro) {
            adjustIntroLayout()

            introAdapter = IntroAdapter(IntroPositionCallback(this))
            binding.viewViewpager2.apply {
                // Five pages are submitted below, so a limit of 5 keeps every page built while
                // swiping.
                offscreenPageLimit = 5
                adapter = introAdapter
            }

            val intros = ArrayList<ItemIntro>().apply {
                // Any language other than "VI" gets the English images; each list starts with a
                // blank transparent page at position 0, followed by four image pages.
                if (preference.getLanguage().uppercase() == "VI") {
                    add(ItemIntro(android.R.color.transparent, 0))
                    add(ItemIntro(R.drawable.intro_1_vn, 1))
                    add(ItemIntro(R.drawable.intro_2_vn, 2))
                    add(ItemIntro(R.drawable.intro_3_vn, 3))
                    add(ItemIntro(R.drawable.intro_4_vn, 4))
                } else {
                    add(ItemIntro(android.R.color.transparent, 0))
                    add(ItemIntro(R.drawable.intro_1_en, 1))
                    add(ItemIntro(R.drawable.intro_2_en, 2))
                    add(ItemIntro(R.drawable.intro_3_en, 3))
                    add(ItemIntro(R.drawable.intro_4_en, 4))
                }
            }

            introAdapter.submitItems(intros)

            binding.viewViewpager2.setPageTransformer(HomeCallbackDispatcher(this))
            // The pager's first child is its internal RecyclerView; the safe cast on the next line
            // skips the item touch listener if it is not.
            binding.viewViewpager2.getChildAt(0).setOnTouchListener(SplashTouchListener(this))

            binding.viewViewpager2.registerOnPageChangeCallback(SplashPageChangeCallback(this))
            (binding.viewViewpager2.getChildAt(0) as? RecyclerView)?.addOnItemTouchListener(pageChangeListener)
            binding.indicator.setViewPager(binding.viewViewpager2)

            binding.txtNext.setDebouncedClickListener(NextPageClickListener(this))
            binding.btnGetStarted.setDebouncedClickListener(ProceedClickListener(this))
            binding.txtSkip.setDebouncedClickListener(ProceedClickListenerAlt(this))
        } else {
            // Reached when the intro is skipped; it switches to the splash layout instead of the
            // pager.
            showNoConnection()
        }
    }

    fun showNoConnection() {
        // Storing "install" under key 31 makes later launches take the splash path in onCreate.
        preference.putString(31, "install")

        binding.layoutIntro.visibility = View.GONE
        binding.layoutSplash.visibility = View.VISIBLE
        binding.position = 2
        binding.position = 0

        // initInit runs one second after this call; the error view's retry runs it again with no
        // delay.
        Handler().postDelayed(
            {
                viewModel.initInit()
            },
            1000L
        )
        binding.errorView.onRetry = {
            viewModel.initInit()
        }
    }

    fun adjustIntroLayout() {
        binding.layoutLoading.visibility = View.GONE

        // Usable screen size without the system bars
        val screenSize = runCatching {
            val windowManager = ContextCompat.getSystemService(this, WindowManager::class.java)
            if (windowManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = windowManager.currentWindowMetrics
                    val windowInsets = windowMetrics.windowInsets
                    // On API 30 and later the system-bar insets are removed from the window
                    // bounds; older versions read the display size directly.
                    val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                    val insetsWidth = insets.right + insets.left
                    val insetsHeight = insets.top + insets.bottom
                    val bounds = windowMetrics.bounds
                    Point(bounds.width() - insetsWidth, bounds.height() - insetsHeight)
                } else {
                    val size = Point()
                    windowManager.defaultDisplay.getSize(size)
                    size
                }
            } else {
                Point()
            }
        }.getOrDefault(Point())

        // Widths over 1600 px use motionPager; a 1080 px wide phone shows motionRoot with its
        // progress reset to 0.
        if (screenSize.x > 1600) {
            binding.motionRoot.visibility = View.GONE

            binding.motionPager.setProgress(0f)
            binding.motionPager.visibility = View.VISIBLE
        } else {
            binding.motionRoot.progress = 0f
            binding.motionRoot.visibility = View.VISIBLE

            binding.motionPager.visibility = View.GONE
        }
    }

    /**
     * Fades a view with the intro fade animations; a null duration keeps the duration defined in
     * the animation resource.
     */
    fun fadeView(isFadeIn: Boolean, view: View, duration: Long?) {
        val animation = if (isFadeIn) {
            AnimationUtils.loadAnimation(this, R.anim.intro_fade_in)
        } else {
            AnimationUtils.loadAnimation(this, R.anim.intro_fade_out)
        }

        duration?.let {
            animation.duration = it
        }

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                if (isFadeIn.not()) {
                    // A fade-out leaves the view INVISIBLE, so it keeps its place in the layout.
                    view.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationStart(p0: Animation?) {
                if (isFadeIn) {
                    // Made visible at the start of a fade-in so the animation can be seen.
                    view.visibility = View.VISIBLE
                }
            }
        })

        view.startAnimation(animation)
    }

    companion object {
        private const val DEFAULT_INT = 0
    }
}
