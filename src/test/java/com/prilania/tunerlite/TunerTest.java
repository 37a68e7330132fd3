/*
 * Tests the tuner from three sides: AudioRecordPresenter fed a synthetic tone through
 * ShadowAudioRecord's static source hook, the number of live recording threads as TunerActivity
 * moves through its lifecycle, and the UI path from instrument, mode and string choice to private
 * fields of the meter view, read by reflection. A custom AudioRecord shadow refuses one sample
 * rate so the presenter's fallback shows. Because the tone source is static, it is cleared after
 * each test.
 */
package com.prilania.tunerlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioRecord;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prilania.tunerlite.ui.mime.tuner.TunerActivity;
import com.prilania.tunerlite.ui.mime.tuner.ViolinTunerFragment;
import com.prilania.tunerlite.ui.mime.tuner.presenter.AudioRecordPresenter;
import com.prilania.tunerlite.ui.mime.tuner.presenter.InstrumentDetailProvider;
import com.prilania.tunerlite.ui.mime.tuner.presenter.RecordPlayThread;
import com.prilania.tunerlite.ui.mime.tuner.view.InstrumentCharView;
import com.whys.gdbz.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TunerTest {

    @After
    public void clearSource() {
        ShadowAudioRecord.clearSource();
    }

    /** Three buffers of a pure tone at the recorder's rate, then the end of the recording. */
    private static void playTone(double hz) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Samples written so far across calls, which keeps the sine phase continuous from one
            // buffer to the next.
            int position;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // After three buffers of the caller's size, 0 samples are returned; with size 1024
                // the fourth read gets 0.
                if (position >= 3 * size) {
                    return 0;
                }
                for (int i = 0; i < size; i++, position++) {
                    // Amplitude 8000 within the short range; the phase assumes 11025 samples per
                    // second, so at 110 Hz one cycle spans about 100.2 samples.
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * hz * position / 11025));
                }
                return size;
            }
        });
    }

    @Test
    public void microphonePitchIsFound() throws Exception {
        List<Double> pitches = new CopyOnWriteArrayList<>();
        playTone(110);
        new AudioRecordPresenter(RuntimeEnvironment.getApplication(), pitches::add).start();
        // Three buffers must yield three pitches, each within 1 Hz of 110.
        Await.until(() -> pitches.size() == 3);
        for (double pitch : pitches) {
            assertEquals(110, pitch, 1);
        }
    }

    /** A microphone that cannot record at 11025 Hz. */
    @Implements(AudioRecord.class)
    public static class ShadowRecorderWithout11025 {
        @Implementation
        protected int native_setup(Object recorder, Object attributes, int[] sampleRate, int channelMask, int channelIndexMask,
                int audioFormat, int bufferSize, int[] session, Parcel source, long nativeRecord, int history, int flags) {
            // Returning -1 fails AudioRecord setup for 11025 Hz alone; any other rate sets up with
            // 0.
            return sampleRate[0] == 11025 ? -1 : 0;
        }
    }

    @Test
    @Config(shadows = ShadowRecorderWithout11025.class)
    public void aRateTheMicrophoneRefusesGivesWayToTheNext() {
        // No pitch is read, so the callback is null; the check is only which rate start settled
        // on, 8000 after 11025 fails.
        AudioRecordPresenter presenter = new AudioRecordPresenter(RuntimeEnvironment.getApplication(), null);
        presenter.start();
        presenter.stop();
        assertEquals(8000, (int) ReflectionHelpers.getField(presenter, "sampleRate"));
    }

    private static long recordingThreads() {
        // Counts live RecordPlayThread instances across the whole JVM, not just those of this
        // activity.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof RecordPlayThread && t.isAlive()).count();
    }

    @Test
    public void leavingTheTunerStopsItsRecording() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<TunerActivity> tuner = Robolectric.buildActivity(TunerActivity.class).setup();
        Await.until(() -> recordingThreads() == 1);
        // Stopping must end the thread, and restart then resume must give exactly one thread, not
        // a second beside an old one.
        tuner.pause().stop();
        Await.until(() -> recordingThreads() == 0);
        tuner.restart().resume();
        Await.until(() -> recordingThreads() == 1);
        tuner.pause().stop().destroy();
        Await.until(() -> recordingThreads() == 0);
    }

    /**
     * The field is named as a string, so renaming it in the meter view breaks this test at run
     * time, not at compile time.
     */
    private static Object meter(TunerActivity activity, String field) {
        return ReflectionHelpers.getField(activity.findViewById(R.id.char_view), field);
    }

    /** The tone view of the instrument page on show (each page has its own views). */
    private static View tone(TunerActivity activity, int id) {
        ViewGroup pages = activity.findViewById(R.id.fl_container);
        // The loop has no end test, so it relies on one instrument page being visible.
        for (int i = 0; ; i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pages.getChildAt(i).findViewById(id);
            }
        }
    }

    private static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void stringsModesAndAutoModeSetTheMeterTarget() {
        TunerActivity activity = Robolectric.setupActivity(TunerActivity.class);
        activity.findViewById(R.id.tv_tone_a).performClick();
        assertEquals("A", meter(activity, "noteName"));
        assertEquals(110.0, (double) meter(activity, "noteFrequency"), 0);
        assertTrue(activity.findViewById(R.id.tv_tone_a).isSelected());

        activity.findViewById(R.id.tv_instrument).performClick();
        // The bass page has its own E2 button, so it is found through the visible page rather than
        // the activity.
        popupView(R.id.tv_bass_guitar).performClick();
        tone(activity, R.id.tv_tone_e2).performClick();
        assertEquals(82.41, (double) meter(activity, "noteFrequency"), 0);

        activity.findViewById(R.id.tv_instrument).performClick();
        popupView(R.id.tv_violin).performClick();
        activity.findViewById(R.id.tv_mode).performClick();
        ViewGroup rows = (ViewGroup) popupView(R.id.ll_container);
        assertEquals(3, rows.getChildCount());
        // Picking the second mode row must retune all four buttons: the text holds the note name
        // and the tag the frequency in Hz as a Double.
        rows.getChildAt(1).performClick();
        String[] names = {"A", "D", "G", "C"};
        double[] hz = {440, 293.66, 196, 130.81};
        int[] ids = {R.id.tv_tone_1, R.id.tv_tone_2, R.id.tv_tone_3, R.id.tv_tone_4};
        for (int i = 0; i < 4; i++) {
            TextView tone = activity.findViewById(ids[i]);
            assertEquals(names[i], tone.getText().toString());
            assertEquals(hz[i], (double) tone.getTag(), 0);
        }
        // Reopening the mode popup must still show three rows, not rows added to the earlier ones.
        activity.findViewById(R.id.tv_mode).performClick();
        assertEquals(3, ((ViewGroup) popupView(R.id.ll_container)).getChildCount());

        activity.findViewById(R.id.tv_instrument).performClick();
        popupView(R.id.tv_guitar).performClick();
        // The popup already shown keeps violin selected after guitar is picked; only the next
        // opened popup marks guitar and not violin.
        assertTrue(popupView(R.id.tv_violin).isSelected());
        activity.findViewById(R.id.tv_instrument).performClick();
        assertTrue(popupView(R.id.tv_guitar).isSelected());
        assertTrue(!popupView(R.id.tv_violin).isSelected());

        activity.findViewById(R.id.sw_auto).performClick();
        ((InstrumentCharView) activity.findViewById(R.id.char_view)).setCurrentHz(197.5);
        assertEquals("G3", meter(activity, "noteName"));
        assertEquals(196.0, (double) meter(activity, "noteFrequency"), 0);

        // a page given its instrument before its views exist
        ViolinTunerFragment.newInstance().setInstrumentDetail(new InstrumentDetailProvider(activity).getInstrumentDetails(4).get(0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void meterBackgroundIsScaledFromItsImageOnEveryMeasure() {
        InstrumentCharView meter = new InstrumentCharView(RuntimeEnvironment.getApplication());
        // A 3×3 measure comes first, so the second measure at 360×200 must rescale the background
        // rather than keep the first size.
        meter.measure(View.MeasureSpec.makeMeasureSpec(3, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3, View.MeasureSpec.EXACTLY));
        meter.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        Bitmap image = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.mipmap.icon_instrument_value_bg);
        // sameAs compares size, config and pixels, so the field must match the image resource
        // scaled with filtering to 360×200.
        assertTrue(Bitmap.createScaledBitmap(image, 360, 200, true).sameAs(ReflectionHelpers.getField(meter, "valueBackground")));
    }
}
