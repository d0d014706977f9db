/*
 * An Action whose run does nothing for kinds 0 and 1; the two shared instances cover both.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction zero = new NoOpAction(0);
    public static final NoOpAction one = new NoOpAction(1);
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                // Only reached by a kind other than 0 or 1, raising a NullPointerException.
                throw null;
        }
    }
}
