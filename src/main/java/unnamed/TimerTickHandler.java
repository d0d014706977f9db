/*
 * Calls PaymentsFragment.resetChildFragments on the stored fragment for each tick it receives.
 * Both kinds do the same thing.
 */
package unnamed;

import app.payments.PaymentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTickHandler extends Lambda<Unit> implements Function1<Long, Unit> {

    public final int kind;
    public final Object target;

    public TimerTickHandler(int kind, Object paymentsFragment) {
        super(1);
        this.kind = kind;
        this.target = paymentsFragment;
    }

    /**
     * The tick value is not read, so only the arrival of a tick matters.
     */
    @Override
    public final Unit invoke(Long l) {
        switch (this.kind) {
            case 0:
                // target must be a PaymentsFragment, or this cast fails.
                PaymentsFragment.resetChildFragments((PaymentsFragment) this.target);
                return Unit.INSTANCE;
            case 1:
                PaymentsFragment.resetChildFragments((PaymentsFragment) this.target);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
