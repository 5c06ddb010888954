package app.handlers;

import android.view.View;

import collect.ImmutableLists;

import java.util.Objects;

public final class TrackApplyClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.k_2 owner;
    public final androidx.media3.common.o_2 player;
    public final androidx.media3.common.t_2 format;
    public final androidx.media3.ui.c_2.j_2 trackInfo;

    public TrackApplyClickListener(androidx.media3.ui.c_2.k_2 owner,
                                   androidx.media3.common.o_2 player,
                                   androidx.media3.common.t_2 format,
                                   androidx.media3.ui.c_2.j_2 trackInfo) {
        this.owner = owner;
        this.player = player;
        this.format = format;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c_2.k_2 pov = owner;
        androidx.media3.common.o_2 player = this.player;
        androidx.media3.common.t_2 param = format;
        androidx.media3.ui.c_2.j_2 info = trackInfo;
        // Fails on a null owner before the player is touched.
        Objects.requireNonNull(pov);
        // When I(29) is false nothing is applied and k stays open.
        if (player.I(29)) {
            player.K(player.T()
                    .a()
                    .f(new androidx.media3.common.u_2(param, ImmutableLists.of(info.b)))
                    .h(info.a.b.c)
                    .a());
            // c and the dismiss run only after K has received the new parameters, so the menu
            // never closes on an unapplied choice.
            pov.c(info.c);
            pov.this$0.k.dismiss();
        }
    }
}
