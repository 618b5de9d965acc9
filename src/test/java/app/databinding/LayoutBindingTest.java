/*
 * Inflates every layout known to the generated DataBinderMapperImpl under the app theme and checks
 * that each one yields a binding whose view fields are all found. It walks R.layout by reflection
 * and keeps only the layouts the mapper maps under their own tag. It also counts them, so adding
 * or dropping a mapped layout is noticed.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.metro.ecommerce3.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout of the mapper inflates into its binding, with each view the binding reads found. */
    @Test
    public void everyMappedLayoutBindsItsViews() throws Exception {
        // The theme wrapper lets layouts resolve theme attributes that the bare application
        // context would not supply.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            // Asks the mapper for the tag "layout/<name>_0"; a layout it does not map gives a
            // different id and is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != layoutId) {
                continue;
            }
            // A parent is passed so that layout parameters resolve, but with attachToParent false
            // the root stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            assertNotNull(field.getName(), binding);
            assertSame(field.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks from the generated class up to ViewDataBinding, because generated bindings can
            // keep their view fields in a base class as well as in its implementation.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field view : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(view.getType()) && !Modifier.isStatic(view.getModifiers())) {
                        view.setAccessible(true);
                        assertNotNull(field.getName() + "." + view.getName(), view.get(binding));
                    }
                }
            }
            // Runs every binding expression with its variables unset, so the expressions must cope
            // with null data.
            binding.executePendingBindings();
            checked++;
        }
        // The count fixes the number of mapped layouts; adding or removing one changes it and
        // fails here.
        org.junit.Assert.assertEquals(69, checked);
    }
}
