package com.dalrarel.socialchat.freechat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.DataBinderMapperImpl;
import com.dalrarel.socialchat.freechat.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the app's mapper knows, inflated through DataBindingUtil as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {

    @Test
    public void everyMappedLayoutGivesItsBindingWithAllViews() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            String tag = "layout/" + name + "_0";
            int id = layout.getInt(null);
            if (mapper.getLayoutId(tag) != id) {
                continue;
            }
            mapped++;
            FrameLayout parent = new FrameLayout(context);
            assertEquals(name, tag, inflater.inflate(id, parent, false).getTag());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        assertEquals(70, mapped);
    }
}
