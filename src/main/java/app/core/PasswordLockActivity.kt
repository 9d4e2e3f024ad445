package app.core

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.app.booster.R
import com.app.booster.ui.activity.DDCLockAppListActivity
import com.app.booster.ui.activity.DDCLockSetActivity
import com.app.booster.ui.activity.DDCLockSettingActivity
import com.app.booster.ui.activity.DDCLockerAnswerSetActivity
import com.app.booster.ui.activity.DDCSplashActivity
import org.greenrobot.eventbus.EventBus

open class PasswordLockActivity : BaseActivity4() {
    private val pinFragment by lazy {
        PasswordLockFragment()
    }
    private val gestureFragment by lazy {
        PatternLockFragment()
    }
    private lateinit var binding: ActivityLockBinding

    private val viewModel by viewModels<LockViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(R.color.common_white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding = ActivityLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeVerifyResult()
    }

    private fun setupViews() {
        binding.headerBar.backButton.imageTintList =
            ColorStateList.valueOf(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.headerBar.titleText.text = getString(R.string.app_lock)
        binding.headerBar.titleText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.headerBar.backButton.setOnClickListener {
            finish()
        }
        
        binding.forgetPassword.visibility =
            if ((BoostSettings.loadPending() == null)) View.GONE else View.VISIBLE
        val forgetPassword = getString(R.string.forget_the_password)
        val spannableString = SpannableString(forgetPassword)
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(
            underlineSpan, 0, forgetPassword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.forgetPassword.text = spannableString
        binding.forgetPassword.setOnClickListener {
            val intent = Intent(this, DDCLockerAnswerSetActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), true)
            startActivity(intent)
        }
        if (supportFragmentManager.findFragmentById(R.id.lock_lock_view) != null) return
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (SettingsStore.getInstance().getCode() == 0) {
            // 数字密码锁
            beginTransaction.add(
                R.id.lock_lock_view,
                pinFragment,
                StringDecoder.decode(""),
            )
        } else {
            // 图案密码锁
            beginTransaction.add(
                R.id.lock_lock_view,
                gestureFragment,
                StringDecoder.decode(""),
            )
        }
        beginTransaction.commitAllowingStateLoss()
    }

    private fun observeVerifyResult() {
        viewModel.verifyResult.observe(this) {
            if (!it) {
                binding.errorText.text = getString(R.string.password_error)
                binding.errorText.setTextColor(resources.getColor(R.color.color_EB3223))
                val shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shock_anim)
                shakeAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(p0: Animation?) {
                        binding.errorText.text = getString(R.string.lock_verify_tip_message)
                        binding.errorText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_FF666666))
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                    override fun onAnimationStart(p0: Animation?) {
                    }
                })
                binding.errorText.startAnimation(shakeAnim)
                binding.pinDots.startAnimation(shakeAnim)
            } else {
                if (intent.hasExtra(StringDecoder.decode(""))) {
//切换锁方式
                    val intent = Intent(this, DDCLockSetActivity::class.java)
                    intent.putExtra(StringDecoder.decode(""), true)
                    startActivity(intent)
                    finish()
                } else if (intent.hasExtra(StringDecoder.decode(""))) {
                    val splashIntent = Intent(this, DDCSplashActivity::class.java)
                    val sourceIntent = Intent(this, DDCLockSettingActivity::class.java)
                    splashIntent.putExtra(
                        StringDecoder.decode(""), sourceIntent
                    )
                    splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(splashIntent)
                } else {
                    if (intent.hasExtra(StringDecoder.decode(""))) {
                        EventBus.getDefault().post(LockVerifyEvent(true))
                    } else {
                        //启动锁
                        val intent = Intent(this, DDCLockAppListActivity::class.java)
                        startActivity(intent)
                    }
                    finish()
                }
                HomeFragment.lockVerified.set(false)
            }
        }
    }
}
