/*
 * Runs a single screen that shows six numbers and an ad banner, with three buttons sharing one
 * click listener. The first button fills the six fields with distinct random numbers from 1 to 45,
 * the second puts a value in each field, and the third exits the app. onCreate loads the layout,
 * requests an ad and registers the listener. The six field texts are copied into the
 * instance-state bundle when the activity is torn down and written back when it is recreated.
 */
package sep.fortunelotto;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class FortuneLottoActivity extends AppCompatActivity {


    /**
     * Shared by all three buttons and told apart by view id; it finds the six fields again on
     * every click, so it only works after setContentView in onCreate.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        //화면(UI)이 동작하도록 만들어 주는 부분
        @Override
        public void onClick(View v) {
            // A fresh Random is made per click; each draw is independent of earlier clicks.
            Random rnd = new Random();
            int[] lottoNumbers = new int[6];
            TextView lotto1 = (TextView) findViewById(R.id.lotto1);
            TextView lotto2 = (TextView) findViewById(R.id.lotto2);
            TextView lotto3 = (TextView) findViewById(R.id.lotto3);
            TextView lotto4 = (TextView) findViewById(R.id.lotto4);
            TextView lotto5 = (TextView) findViewById(R.id.lotto5);
            TextView lotto6 = (TextView) findViewById(R.id.lotto6);

            switch (v.getId()) {
                case R.id.button1:
                    for (int i = 0; i < lottoNumbers.length; i++) {
                        lottoNumbers[i] = rnd.nextInt(45) + 1;//1~45사이의 난수 생성해주는 함수
                        // On a repeat, i-- cancels the outer loop's i++, so the same slot is drawn
                        // again. For example, if slot 2 draws 7 and slot 0 already holds 7, i goes
                        // to 1, back to 2, and slot 2 is redrawn. This always ends, because 45
                        // possible values are more than 6 slots, and slot order is draw order, not
                        // sorted.
                        for (int j = 0; j < i; j++) //for+if문을 이용하여 중복되지 않도록 만들어줌.
                            if (lottoNumbers[i] == lottoNumbers[j]) {
                                i--;
                                break;
                            }

                    }
                    lotto1.setText(String.valueOf(lottoNumbers[0]));
                    lotto2.setText(String.valueOf(lottoNumbers[1]));
                    lotto3.setText(String.valueOf(lottoNumbers[2]));
                    lotto4.setText(String.valueOf(lottoNumbers[3]));
                    lotto5.setText(String.valueOf(lottoNumbers[4]));
                    lotto6.setText(String.valueOf(lottoNumbers[5]));
                    break;

                case R.id.button2:
                    // nextInt(1) can only return 0, so every field shows "0".
                    lotto1.setText(String.valueOf(rnd.nextInt(1)));
                    lotto2.setText(String.valueOf(rnd.nextInt(1)));
                    lotto3.setText(String.valueOf(rnd.nextInt(1)));
                    lotto4.setText(String.valueOf(rnd.nextInt(1)));
                    lotto5.setText(String.valueOf(rnd.nextInt(1)));
                    lotto6.setText(String.valueOf(rnd.nextInt(1)));
                    break;

                case R.id.button3:
                    // The task is sent to the background, the activity is finished and then the
                    // process is killed, so the break below is not reached in practice.
                    moveTaskToBack(true);
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());

                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fortune_lotto);


        // The ad is requested before the listeners are registered; it does not depend on the
        // button state.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //findViewById : 컴포넌트 각각 찾기
        findViewById(R.id.button1).setOnClickListener(mClickListener);
        //setOnClickListener : 클릭시 동작될 리스너 등록
        findViewById(R.id.button2).setOnClickListener(mClickListener);
        //setOnClickListener : 클릭시 동작될 리스너 등록
        findViewById(R.id.button3).setOnClickListener(mClickListener);
        //setOnClickListener : 클릭시 동작될 리스너 등록

    }

    /**
     * The six texts are saved under the keys savedText1 to savedText6, and these must match the
     * keys read in onRestoreInstanceState. Fields that were never filled save whatever text the
     * layout gives them.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) { super.onSaveInstanceState(outState);

        TextView lotto1 = (TextView) findViewById(R.id.lotto1);
        TextView lotto2 = (TextView) findViewById(R.id.lotto2);
        TextView lotto3 = (TextView) findViewById(R.id.lotto3);
        TextView lotto4 = (TextView) findViewById(R.id.lotto4);
        TextView lotto5 = (TextView) findViewById(R.id.lotto5);
        TextView lotto6 = (TextView) findViewById(R.id.lotto6);


        //앱 종료 시 앱이 저장되는 부분
        CharSequence userText1 = lotto1.getText();
        outState.putCharSequence("savedText1", userText1);

        CharSequence userText2 = lotto2.getText();
        outState.putCharSequence("savedText2", userText2);

        CharSequence userText3 = lotto3.getText();
        outState.putCharSequence("savedText3", userText3);

        CharSequence userText4 = lotto4.getText();
        outState.putCharSequence("savedText4", userText4);

        CharSequence userText5 = lotto5.getText();
        outState.putCharSequence("savedText5", userText5);

        CharSequence userText6 = lotto6.getText();
        outState.putCharSequence("savedText6", userText6);
    }

    /**
     * Android only calls this when a saved bundle exists, after onCreate has set the layout, so
     * the field lookups succeed. A key that is missing from the bundle yields null, which clears
     * that field.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) { super.onRestoreInstanceState(savedInstanceState);

        TextView lotto1 = (TextView) findViewById(R.id.lotto1);
        TextView lotto2 = (TextView) findViewById(R.id.lotto2);
        TextView lotto3 = (TextView) findViewById(R.id.lotto3);
        TextView lotto4 = (TextView) findViewById(R.id.lotto4);
        TextView lotto5 = (TextView) findViewById(R.id.lotto5);
        TextView lotto6 = (TextView) findViewById(R.id.lotto6);


        CharSequence userText1 = savedInstanceState.getCharSequence("savedText1");
        lotto1.setText(userText1);

        CharSequence userText2 = savedInstanceState.getCharSequence("savedText2");
        lotto2.setText(userText2);

        CharSequence userText3 = savedInstanceState.getCharSequence("savedText3");
        lotto3.setText(userText3);

        CharSequence userText4 = savedInstanceState.getCharSequence("savedText4");
        lotto4.setText(userText4);

        CharSequence userText5 = savedInstanceState.getCharSequence("savedText5");
        lotto5.setText(userText5);

        CharSequence userText6 = savedInstanceState.getCharSequence("savedText6");
        lotto6.setText(userText6);

    }
}
