package com.dorrazo.dorrazo.databinding;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.profile.ChangePasswordViewModel;
import com.dorrazo.dorrazo.profile.EditPasswordActivity;
import com.dorrazo.stubs.server.StandIns;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The change-password screen's layout, inflated by DataBindingUtil through the project's
 * DataBinderMapperImpl, gets EditPasswordBinding, which shows its ChangePasswordViewModel and feeds
 * typing back into it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditPasswordBindingTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void theChangePasswordScreenShowsItsViewModelAndTypingReachesIt() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        EditPasswordActivity screen = (EditPasswordActivity) Run.launch(new Intent(app, EditPasswordActivity.class));

        ViewGroup content = screen.findViewById(android.R.id.content);
        ViewDataBinding found = DataBindingUtil.getBinding(content.getChildAt(0));
        assertTrue(found instanceof EditPasswordBinding);
        EditPasswordBinding binding = (EditPasswordBinding) found;
        ChangePasswordViewModel model = screen.getViewModel();
        assertSame(model, binding.getViewModel());
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();
        TextView save = root.findViewById(R.id.password_save); // the save label, bound to saveEnabled
        // Before any typing, the save label is disabled.
        assertFalse(save.isEnabled());

        // The three fields in screen order: current, new, repeated.
        binding.newPasswordField.setText("old-secret");
        binding.confirmPasswordField.setText("new-secret");
        binding.repeatPasswordField.setText("other-secret");
        binding.executePendingBindings();
        assertEquals("old-secret", model.getCurrentPassword().get());
        assertEquals("new-secret", model.getNewPassword().get());
        assertEquals("other-secret", model.getConfirmPassword().get());
        // Three non-empty fields are enough to enable saving; whether the passwords match is only
        // checked on click.
        assertTrue(save.isEnabled());

        save.performClick();
        binding.executePendingBindings();
        // new-secret and other-secret differ, so the error lands on the third layout while the
        // first stays clear.
        assertEquals("The passwords do not match", String.valueOf(binding.thirdInputLayout.getError()));
        assertNull(binding.firstInputLayout.getError());

        root.findViewById(R.id.password_repeat_toggle).performClick(); // the repeated password's show/hide icon
        binding.executePendingBindings();
        // The visible-password variation takes the place of the password variation, so the typed
        // text shows in clear.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                binding.repeatPasswordField.getInputType());
    }

}
