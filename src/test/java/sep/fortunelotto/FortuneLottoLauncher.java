/*
 * Provides the field ids and the texts helper that the tests share, and runs the activity by hand.
 * The start method applies each comma-separated step from the taps property and prints the six
 * fields after every step.
 */
package sep.fortunelotto;

import android.app.Activity;
import android.os.Process;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Starts the app under Robolectric and performs the steps in the property taps. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class FortuneLottoLauncher {

    /**
     * The order here fixes the order of every array that texts returns, which the array
     * comparisons in the tests depend on.
     */
    static final int[] LOTTO_IDS = {
            R.id.lotto1, R.id.lotto2, R.id.lotto3, R.id.lotto4, R.id.lotto5, R.id.lotto6};

    static String[] texts(Activity activity) {
        String[] texts = new String[LOTTO_IDS.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) activity.findViewById(LOTTO_IDS[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void start() {
        ActivityController<FortuneLottoActivity> controller =
                Robolectric.buildActivity(FortuneLottoActivity.class).setup();
        System.out.println("launch: " + String.join(" ", texts(controller.get())));
        // With no property set, splitting the empty default gives one empty step, so only a single
        // line starting with ": " is printed and nothing is clicked.
        for (String step : System.getProperty("taps", "").split(",")) {
            if (step.equals("rotate")) {
                controller.recreate();
            } else if (!step.isEmpty()) {
                Activity activity = controller.get();
                // The step is looked up as a view id name such as button1; getIdentifier returns 0
                // for an unknown name, so the click then finds no view.
                activity.findViewById(activity.getResources()
                        .getIdentifier(step, "id", activity.getPackageName())).performClick();
            }
            System.out.println(step + ": " + String.join(" ", texts(controller.get())));
            // Finishing and the process kill can't be seen in the fields, so they are reported on
            // a separate line.
            if (step.equals("button3")) {
                System.out.println("  finishing: " + controller.get().isFinishing()
                        + ", process killed: " + ShadowProcess.wasKilled(Process.myPid()));
            }
        }
    }
}
