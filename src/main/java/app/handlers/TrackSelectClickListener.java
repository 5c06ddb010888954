package app.handlers;

import android.view.View;

public final class TrackSelectClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.d_2 group;
    public final int trackIndex;

    public TrackSelectClickListener(androidx.media3.ui.c_2.d_2 group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c_2.d_2 g = group;
        // Choosing the index equal to g.c applies nothing, but k is dismissed in both cases.
        if (trackIndex != g.c) {
            androidx.media3.ui.c_2.b(g.this$0, g.b[trackIndex]);
        }
        g.this$0.k.dismiss();
    }
}
