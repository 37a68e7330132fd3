package androidx.databinding;

import android.view.View;

import com.whys.gdbz.R;

/**
 * Maps each layout id to the binding class that binds it, as the generated mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new com.prilania.tunerlite.databinding.ActivityMainBindingImpl(component, view);
            case R.layout.include_title_bar:
                return new com.prilania.tunerlite.databinding.IncludeTitleBarBindingImpl(component, view);
            default:
                return null;
        }
    }
}
