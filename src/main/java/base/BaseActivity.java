package base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import ui.components.SavedStateViewModel;

/**
 * Base of the screens. They run in the saved language. onCreate styles the window, sets the binding's root as content, creates the
 * screen's models, then runs the view, event and ad hooks in that order. Each screen overrides the
 * hooks it needs; a back press goes to onFinishRequested.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ViewBinding binding;

    public ViewBinding getBinding() {
        return binding;
    }

    public androidx.viewbinding.ViewBinding requireBinding() {
        return (androidx.viewbinding.ViewBinding) binding;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ui.components.BaseActivity.savedLanguageContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setupStatusBar();
        binding = createViewBinding();
        setContentView(binding.getRoot());
        createViewModel();
        createViewModelConfig();
        createDelegate();
        initViews();
        initView();
        initPlayer();
        bindEvents();
        bindClicks();
        loadAds();
        bindPlayerLifecycle();
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onFinishRequested();
            }
        });
    }

    public ViewBinding createViewBinding() {
        return inflateBinding();
    }

    public androidx.viewbinding.ViewBinding inflateBinding() {
        throw new IllegalStateException("The screen builds no binding");
    }

    public BaseViewModel createViewModel() {
        return null;
    }

    public SavedStateViewModel createViewModelConfig() {
        return null;
    }

    public ActivityDelegate createDelegate() {
        return null;
    }

    public void setupWindow() {}

    public void setupStatusBar() {}

    public void initViews() {}

    public void initView() {}

    public void initPlayer() {}

    public void bindEvents() {}

    public void bindClicks() {}

    public void loadAds() {}

    public void bindPlayerLifecycle() {}

    public void onFinishRequested() {
        finish();
    }
}
