/*
 * Robolectric tests that drive FortuneLottoActivity by clicking its buttons and reading its six
 * number fields through the texts helper of FortuneLottoLauncher. JUnit makes a new instance of
 * the class for each test method, so each test gets its own freshly set-up activity from the
 * controller field. The tap helper pairs a click with a read of the fields, and most tests compare
 * those six strings before and after an action.
 */
package sep.fortunelotto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static sep.fortunelotto.FortuneLottoLauncher.LOTTO_IDS;
import static sep.fortunelotto.FortuneLottoLauncher.texts;

import android.os.Process;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FortuneLottoActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so views and listeners exist
     * before any test body runs.
     */
    private final ActivityController<FortuneLottoActivity> controller =
            Robolectric.buildActivity(FortuneLottoActivity.class).setup();

    /**
     * performClick runs the click listener straight away, so the returned texts already show its
     * effect.
     */
    private String[] tap(int id) {
        controller.get().findViewById(id).performClick();
        return texts(controller.get());
    }

    @Test
    public void opensWithSixFieldsWordedButtonsAndBannerUnderActionBar() {
        FortuneLottoActivity activity = controller.get();
        assertNotNull(activity.getSupportActionBar());
        for (int id : LOTTO_IDS) {
            assertNotNull(activity.findViewById(id));
        }
        int[] buttonIds = {R.id.button1, R.id.button2, R.id.button3};
        String[] words = {"Draw", "Zero", "Exit"};
        for (int i = 0; i < buttonIds.length; i++) {
            Button button = activity.findViewById(buttonIds[i]);
            assertEquals(words[i], button.getText().toString());
            assertTrue(words[i], button.hasOnClickListeners());
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void everyDrawShowsSixDistinctNumbersFrom1To45() {
        Set<Integer> seen = new HashSet<>();
        // 300 draws make it likely that both ends of the range turn up, which the last assertion
        // relies on to catch a range that stops short of 1 or 45.
        for (int tap = 0; tap < 300; tap++) {
            String[] drawn = tap(R.id.button1);
            Set<Integer> numbers = new HashSet<>();
            for (String text : drawn) {
                int number = Integer.parseInt(text);
                assertTrue(text, number >= 1 && number <= 45);
                numbers.add(number);
            }
            // The set drops repeats, so a size of 6 proves the six numbers differ; the message
            // prints the whole draw when it fails.
            assertEquals(Arrays.toString(drawn), 6, numbers.size());
            seen.addAll(numbers);
        }
        assertTrue(seen.contains(1) && seen.contains(45));
    }

    @Test
    public void zeroShowsZeroInEveryField() {
        // Drawing first fills the fields with non-zero values, so the zero button is seen to
        // overwrite them.
        tap(R.id.button1);
        assertArrayEquals(new String[] {"0", "0", "0", "0", "0", "0"}, tap(R.id.button2));
    }

    @Test
    public void exitFinishesAndKillsTheProcess() {
        tap(R.id.button3);
        assertTrue(controller.get().isFinishing());
        // The shadow records the kill of the current process id instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void numbersSurviveARecreatedActivity() {
        String[] drawn = tap(R.id.button1);
        // recreate() tears the activity down and builds a new one, as on rotation, so this passes
        // only if the field texts are saved and restored.
        controller.recreate();
        assertArrayEquals(drawn, texts(controller.get()));
    }

    @Test
    public void aTapOnAnotherViewChangesNothing() {
        String[] drawn = tap(R.id.button1);
        FortuneLottoActivity activity = controller.get();
        // The listener is called directly with a number field, whose id matches no button, and the
        // drawn numbers must stay as they were.
        activity.mClickListener.onClick(activity.findViewById(R.id.lotto1));
        assertArrayEquals(drawn, texts(activity));
    }
}
