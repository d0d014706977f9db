package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds print the stack trace and return Unit, so the error stops here. A null throwable or
 * an unknown kind throws NullPointerException.
 */
public final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final int kind;
    public final Object target;

    public ErrorLogHandler(int i, Object paymentsFragment) {
        super(1);
        this.kind = i;
        this.target = paymentsFragment;
    }

    @Override
    public final Unit invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                Throwable th2 = th;
                th2.printStackTrace();
                return Unit.INSTANCE;
            case 1:
                Throwable th3 = th;
                th3.printStackTrace();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
