/*
 * Turns a layout resource id into the binding object for that layout, so the data binding runtime
 * can bind a view it has just inflated. A single switch on the app's R.layout constants covers
 * layouts from three packages: the main app, the user module and the pay module. Each case builds
 * a new binding from the given component and view, with nothing cached. The method returns null
 * for any layout it does not list.
 */
package androidx.databinding;

import android.view.View;

import com.whys.gdbz.R;

/**
 * Maps each layout id to the binding class that binds it, as the generated mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case labels must be compile-time constants, so these R.layout fields must stay static final
     * ints. If R were generated with non-constant ids, this switch would no longer compile.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Adding a bound layout means adding its case here. Without one, that layout gets null
        // rather than a binding.
        switch (layoutId) {
            // Most cases map to binding classes in the main app's databinding package.
            case R.layout.activity_chord_course:
                return new com.prilania.tunerlite.databinding.ActivityChordCourseBindingImpl(component, view);
            case R.layout.activity_chord_course_detail:
                return new com.prilania.tunerlite.databinding.ActivityChordCourseDetailBindingImpl(component, view);
            case R.layout.activity_chord_learn:
                return new com.prilania.tunerlite.databinding.ActivityChordLearnBindingImpl(component, view);
            case R.layout.activity_chord_learn_course:
                return new com.prilania.tunerlite.databinding.ActivityChordLearnCourseBindingImpl(component, view);
            case R.layout.activity_chord_library:
                return new com.prilania.tunerlite.databinding.ActivityChordLibraryBindingImpl(component, view);
            case R.layout.activity_chord_practice:
                return new com.prilania.tunerlite.databinding.ActivityChordPracticeBindingImpl(component, view);
            case R.layout.activity_chord_practice_course:
                return new com.prilania.tunerlite.databinding.ActivityChordPracticeCourseBindingImpl(component, view);
            case R.layout.activity_course_detail:
                return new com.prilania.tunerlite.databinding.ActivityCourseDetailBindingImpl(component, view);
            case R.layout.activity_creation_music:
                return new com.prilania.tunerlite.databinding.ActivityCreationMusicBindingImpl(component, view);
            case R.layout.activity_forget_password:
                // The forget-password, login and register-message layouts map to bindings in the
                // user module's databinding package, though their ids still come from the app's R.
                return new com.lorvadex.module_user.databinding.ActivityForgetPasswordBindingImpl(component, view);
            case R.layout.activity_guitar:
                return new com.prilania.tunerlite.databinding.ActivityGuitarBindingImpl(component, view);
            case R.layout.activity_guitar_course:
                return new com.prilania.tunerlite.databinding.ActivityGuitarCourseBindingImpl(component, view);
            case R.layout.activity_guitar_emulator_course:
                return new com.prilania.tunerlite.databinding.ActivityGuitarEmulatorCourseBindingImpl(component, view);
            case R.layout.activity_guitar_music_list:
                return new com.prilania.tunerlite.databinding.ActivityGuitarMusicListBindingImpl(component, view);
            case R.layout.activity_listening_practice:
                return new com.prilania.tunerlite.databinding.ActivityListeningPracticeBindingImpl(component, view);
            case R.layout.activity_listening_practice_course:
                return new com.prilania.tunerlite.databinding.ActivityListeningPracticeCourseBindingImpl(component, view);
            case R.layout.activity_login:
                return new com.lorvadex.module_user.databinding.ActivityLoginBindingImpl(component, view);
            case R.layout.activity_main:
                return new com.prilania.tunerlite.databinding.ActivityMainBindingImpl(component, view);
            case R.layout.activity_metronome:
                return new com.prilania.tunerlite.databinding.ActivityMetronomeBindingImpl(component, view);
            case R.layout.activity_metronome_course:
                return new com.prilania.tunerlite.databinding.ActivityMetronomeCourseBindingImpl(component, view);
            case R.layout.activity_metronome_course_detail:
                return new com.prilania.tunerlite.databinding.ActivityMetronomeCourseDetailBindingImpl(component, view);
            case R.layout.activity_metronome_course_tab:
                return new com.prilania.tunerlite.databinding.ActivityMetronomeCourseTabBindingImpl(component, view);
            case R.layout.activity_pay_notice:
                // The pay notice and VIP layouts map to bindings in the pay module's databinding
                // package. For example, R.layout.activity_vip yields ActivityVipBindingImpl, which
                // VipActivity reads through its binding field.
                return new com.brarefen.modulepay.databinding.ActivityPayNoticeBindingImpl(component, view);
            case R.layout.activity_register_message:
                return new com.lorvadex.module_user.databinding.ActivityRegisterMessageBindingImpl(component, view);
            case R.layout.activity_tuner:
                return new com.prilania.tunerlite.databinding.ActivityTunerBindingImpl(component, view);
            case R.layout.activity_tuner_course_detail:
                return new com.prilania.tunerlite.databinding.ActivityTunerCourseDetailBindingImpl(component, view);
            case R.layout.activity_vip:
                return new com.brarefen.modulepay.databinding.ActivityVipBindingImpl(component, view);
            case R.layout.dialog_chord_subset:
                return new com.prilania.tunerlite.databinding.DialogChordSubsetBindingImpl(component, view);
            case R.layout.dialog_edit:
                return new com.prilania.tunerlite.databinding.DialogEditBindingImpl(component, view);
            case R.layout.dialog_practice_complete:
                return new com.prilania.tunerlite.databinding.DialogPracticeCompleteBindingImpl(component, view);
            case R.layout.fra_course_detail:
                return new com.prilania.tunerlite.databinding.FraCourseDetailBindingImpl(component, view);
            case R.layout.fra_four_main:
                return new com.prilania.tunerlite.databinding.FraFourMainBindingImpl(component, view);
            case R.layout.fra_tuner_bass_guitar:
                return new com.prilania.tunerlite.databinding.FraTunerBassGuitarBindingImpl(component, view);
            case R.layout.fra_tuner_guitar:
                return new com.prilania.tunerlite.databinding.FraTunerGuitarBindingImpl(component, view);
            case R.layout.fra_tuner_ukulele:
                return new com.prilania.tunerlite.databinding.FraTunerUkuleleBindingImpl(component, view);
            case R.layout.fra_tuner_violin:
                return new com.prilania.tunerlite.databinding.FraTunerViolinBindingImpl(component, view);
            case R.layout.include_title_bar:
                // The shared title bar layout gets its own binding here, separate from the screens
                // that include it.
                return new com.prilania.tunerlite.databinding.IncludeTitleBarBindingImpl(component, view);
            case R.layout.layout_delete:
                return new com.prilania.tunerlite.databinding.LayoutDeleteBindingImpl(component, view);
            case R.layout.layout_guitar_emulator_more:
                return new com.prilania.tunerlite.databinding.LayoutGuitarEmulatorMoreBindingImpl(component, view);
            case R.layout.layout_instrument_detail_list:
                return new com.prilania.tunerlite.databinding.LayoutInstrumentDetailListBindingImpl(component, view);
            case R.layout.layout_instrument_list:
                return new com.prilania.tunerlite.databinding.LayoutInstrumentListBindingImpl(component, view);
            case R.layout.layout_music_more:
                return new com.prilania.tunerlite.databinding.LayoutMusicMoreBindingImpl(component, view);
            // Any id not listed lands here. For example, layout_vip_product_item and
            // vip_dialog_discount_prompt are pay module layouts that have no case, so they get
            // null.
            default:
                return null;
        }
    }
}
