/*
 * Checks that every layout registered in the data-binding mapper inflates into a binding class
 * whose name follows from the layout's name. A bare Activity supplies only the context. Each
 * mapper key is turned into an expected class name, its layout id is inflated unattached into a
 * throwaway FrameLayout parent, and the generated binding's simple class name is compared with the
 * expected one.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingClass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        Map<String, Integer> layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys;
        // Pins the number of mapped layouts, so adding or removing a bound layout fails here until
        // this count is updated.
        assertEquals(37, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            // Drops the "layout/" prefix and the key's last two characters. For example,
            // "layout/fragment_mine_0" becomes "fragment_mine", which the loop below turns into
            // "FragmentMine".
            String name = layout.getKey().substring("layout/".length(), layout.getKey().length() - 2);
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(activity), false);
            assertNotNull(name, binding);
            // The layout name is the failure message, so a mismatch points straight at the
            // offending layout.
            assertEquals(name, cls + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
