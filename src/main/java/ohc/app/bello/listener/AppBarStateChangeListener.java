/*
 * Maps an app bar's vertical offset to one of three states. It reports a state to the subclass
 * only when that state differs from the last one seen. The offset is compared with zero and with
 * the bar's total scroll range, and currentState is the only thing kept between calls.
 */
package ohc.app.bello.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts at IDLE, so a first partly scrolled offset reports nothing, while a first offset of
     * zero reports EXPANDED.
     */
    private State currentState = State.IDLE;

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // With a scroll range of 200, offset 0 gives EXPANDED, -200 or beyond gives COLLAPSED, and
        // -80 gives IDLE.
        if (i == 0) {
            State state = this.currentState;
            State state2 = State.EXPANDED;
            // The callback runs before currentState is updated, so repeated offsets within the
            // same state never fire it again.
            if (state != state2) {
                onStateChanged(appBarLayout, state2);
            }
            this.currentState = state2;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            State state3 = this.currentState;
            State state4 = State.COLLAPSED;
            if (state3 != state4) {
                onStateChanged(appBarLayout, state4);
            }
            this.currentState = state4;
        } else {
            State state5 = this.currentState;
            State state6 = State.IDLE;
            if (state5 != state6) {
                onStateChanged(appBarLayout, state6);
            }
            this.currentState = state6;
        }
    }
}
