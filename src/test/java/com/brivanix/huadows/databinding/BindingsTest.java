/*
 * Checks under Robolectric that each listed generated binding class inflates its layout through
 * its public static inflate(LayoutInflater) and that every public instance field holds a view.
 * Each field other than the root must be the very view that the root's findViewById returns for
 * that field's id. A binding whose field points at a view hidden behind an earlier view with the
 * same id therefore fails.
 */
package com.brivanix.huadows.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.brivanix.huadows.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayoutAndBindsItsViews() throws Exception {
        // Inflating through a context themed with R.style.AppTheme gives the layouts the theme
        // attributes they resolve, which the bare application context may not carry.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {AccessibilityServiceItemBinding.class,
                ActivityAccessibilityPermissionManagerBinding.class, ActivityAnnouncementDetailBinding.class,
                ActivityAppDetailsBinding.class, ActivityAppOperationBinding.class, ActivityAppmanageBinding.class,
                ActivityClassifyBinding.class, ActivityClearDataBinding.class, ActivityErrorBinding.class,
                ActivityFeatureBoxBinding.class, ActivityInputMethodSwitcherBinding.class,
                ActivityInstallBinding.class, ActivityMainBinding.class, ActivityNetworkConnectionBinding.class,
                ActivitySearchBinding.class, ActivityShellCommandBinding.class, ActivityStorageUsageBinding.class,
                ActivityUpdateBinding.class, ActivityWifiManagerBinding.class, ButtonGroupLayoutBinding.class};
        for (Class<?> bindingClass : bindings) {
            // A binding class without this method throws NoSuchMethodException and fails the test;
            // invoke(null, ...) works only because the method is static.
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            View root = binding.getRoot();
            // getFields returns public fields only, static ones included, so the static check
            // below keeps only the per-instance view fields.
            for (Field field : bindingClass.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // A public instance field that is not a View would fail here with
                    // ClassCastException rather than with an assertion message.
                    View view = (View) field.get(binding);
                    assertNotNull(bindingClass.getSimpleName() + "." + field.getName(), view);
                    // The root is skipped because it may have no id, and findViewById with
                    // View.NO_ID returns null, so the lookup cannot be checked for it.
                    if (view != root) {
                        assertSame(view, root.findViewById(view.getId()));
                    }
                }
            }
        }
    }
}
