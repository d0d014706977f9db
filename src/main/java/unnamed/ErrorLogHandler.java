/*
 * Prints the stack trace of any Throwable it is given and returns Unit; both kinds behave the same
 * and target is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final int kind;
    public final Object target;

    public ErrorLogHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Throwable th) {
        switch (this.kind) {
            case 0:
                th.printStackTrace();
                return Unit.INSTANCE;
            case 1:
                th.printStackTrace();
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 ends here in a NullPointerException, since throwing
                // null raises one.
                throw null;
        }
    }
}
