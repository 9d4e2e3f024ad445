package app.core

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View

import androidx.activity.viewModels

import com.app.booster.R
import com.app.booster.ui.activity.DDCLockAppListActivity
import org.greenrobot.eventbus.EventBus

open class LockSetupActivity : BaseActivity4() {
    private lateinit var binding: LockSetupBinding

    private val viewModel by viewModels<LockViewModel>()

    private val passwordFragment by lazy { PasswordLockFragment() }

    private val patternFragment by lazy { PatternLockFragment() }

    companion object {
        private var firstLaunch = true
        fun isFirstLaunch(): Boolean {
            return firstLaunch
        }

        fun setFirstLaunch(first: Boolean) {
            firstLaunch = first
        }
    }

    private fun observeViewModel() {
        viewModel.lockTypeLiveData().observe(this) { updateLockView() }

        viewModel.resultLiveData().observe(this) {
            if (viewModel.password() != null) binding.switchText.text = getString(R.string.password_reset)
            else {
                val text = getString(if (viewModel.lockType() == 0) R.string.lock_user_pin else R.string.lock_user_pattern)
                binding.switchText.text = SpannableString(text).apply {
                    setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        viewModel.typeChangedLiveData().observe(this) {
            val text = getString(if (viewModel.lockType() == 0) R.string.lock_user_pin else R.string.lock_user_pattern)
            binding.switchText.text = SpannableString(text).apply {
                setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        viewModel.resultLiveData().observe(this) { (suc, set) ->
            if (!suc && set) {
                SettingsStore.getInstance().token = viewModel.password()
                SettingsStore.getInstance().code = viewModel.lockType()
                if (intent.hasExtra(StringDecoder.decode(""))) {
                    val pkgList = intent.getStringArrayListExtra(StringDecoder.decode(""))
                    for (pkg in pkgList) {
                        SettingsStore.resetTime(this, pkg)
                    }
                } else if (intent.hasExtra(StringDecoder.decode(""))) {
                    // 修改通行码
                    ToastUtils.show(getString(R.string.lock_pwd_modify_success))
                }
                if (isFirstLaunch()) {
                    val intent = Intent(this, DDCLockAppListActivity::class.java)
                    startActivity(intent)
                }
                HomeFragment.lockVerified.set(false)
                EventBus.getDefault().post(LockStateEvent(true))
                finish()
            }
        }
    }

    private fun setupViews() {
        binding.header.backButton.imageTintList =
            ColorStateList.valueOf(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.header.titleText.text = getString(R.string.app_lock)
        binding.header.titleText.setTextColor(resources.getColor(com.xyz.dom.R.color.color_333333))
        binding.header.backButton.setOnClickListener { finish() }
        val text = getString(R.string.lock_user_pin)
        binding.switchText.text = SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.switchText.setOnClickListener {
            if (viewModel.password() == null) {
                viewModel.startNewLock()
            } else {
                viewModel.verifyLock()
            }
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.lock_lock_view, passwordFragment, StringDecoder.decode(""))
            .add(R.id.lock_lock_view, patternFragment, StringDecoder.decode(""))
            .commitAllowingStateLoss()
        updateLockView()
    }

    private fun updateLockView() {
        val text = getString(if (viewModel.lockType() == 0) R.string.lock_user_pin else R.string.lock_user_pattern)
        binding.switchText.text = SpannableString(text).apply {
            setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        supportFragmentManager.beginTransaction()
            .show(if (viewModel.lockType() == 0) passwordFragment else patternFragment)
            .hide(if (viewModel.lockType() == 1) passwordFragment else patternFragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(R.color.common_white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding = LockSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
    }
}
