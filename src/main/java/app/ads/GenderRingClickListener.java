/*
 * Marks the female option as chosen on the gender screen. The female tick view gets the selected
 * ring drawable, and the male tick view is reset to the plain ring.
 */
package app.ads;

import android.view.View;

import com.ralnelor.livevideocall.girlsvideocall.R;
import com.ralnelor.livevideocall.girlsvideocall.videocall_GenderActivity;

public class GenderRingClickListener implements View.OnClickListener {
        public final videocall_GenderActivity activity;
        public GenderRingClickListener(videocall_GenderActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v) {
            activity.femaleTickView.setImageResource(R.drawable.ring_selected);
            activity.maleTickView.setImageResource(R.drawable.ring);

        }
    }
