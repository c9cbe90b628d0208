/*
 * The first test inflates the splash and phone entry layouts through DataBindingUtil and binds a
 * real view model whose auth repository is a proxy. It then checks the phone field text and the
 * login button's enabled state. The second test checks that a layout no mapper knows yields null,
 * and that the dlp mapper throws when the root's tag belongs to a different layout from the one
 * requested.
 */
package ua.com.wl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Proxy;

import app.data.repository.AuthRepository;
import app.model.InputValidator;
import app.ui.binding.AuthenticationBindingBase;
import app.ui.binding.SplashFragmentBinding;

import io.uployal.barleyandhops.BR;
import io.uployal.barleyandhops.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.auth.authentication.AuthenticationFragmentVM;

/**
 * DataBindingUtil finds the app's bindings through the generated-style mappers: the app's mapper
 * (ua.com.wl) and the one it depends on (ua.com.wl.dlp), which holds the auth screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {

    /**
     * The theme is set on the application before the inflater is taken from it, so each test
     * inflates themed views.
     */
    private LayoutInflater inflater() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(R.style.AppTheme);
        return LayoutInflater.from(app);
    }

    @Test
    public void splashAndPhoneEntryInflateThroughTheMapperAndShowTheViewModelsPhone() {
        LayoutInflater inflater = inflater();
        SplashFragmentBinding splash = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, null, false);
        assertEquals(R.id.retry_button, splash.retryButton.getId());

        AuthenticationBindingBase phoneEntry = DataBindingUtil.inflate(inflater, R.layout.fragment_authentication, null, false);
        Application app = RuntimeEnvironment.getApplication();
        // A dynamic proxy answers every AuthRepository call with null, which is enough to
        // construct the view model; nothing here checks a repository result.
        AuthRepository auth = (AuthRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AuthRepository.class}, (proxy, method, args) -> null);
        AuthenticationFragmentVM viewModel = new AuthenticationFragmentVM(app, auth, new InputValidator(new Configurator(app)));
        // This formatted value must reach the field unchanged and leave the login button enabled.
        viewModel.login.setValue("+38(050)111-22-33");
        phoneEntry.setVariable(BR.viewModel, viewModel);
        phoneEntry.executePendingBindings();

        assertEquals("+38(050)111-22-33", phoneEntry.phoneField.getText().toString());
        assertTrue(phoneEntry.loginButton.isEnabled());
    }

    @Test
    public void aLayoutNoMapperKnowsGivesNoBindingAndAForeignTagIsRejected() {
        LayoutInflater inflater = inflater();
        // DataBindingUtil returns null for a layout that no registered mapper has a binding for.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.activity_web_view, null, false));

        View signIn = inflater.inflate(R.layout.fragment_sign_in, null, false);
        // The root comes from fragment_sign_in but the splash id is requested, so the mapper must
        // reject it. The error message has to name the root's actual tag.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new ua.com.wl.dlp.DataBinderMapperImpl().getDataBinder(null, signIn, R.layout.fragment_splash));
        assertTrue(e.getMessage().contains("layout/fragment_sign_in_0"));
    }
}
