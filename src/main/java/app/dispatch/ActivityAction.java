package app.dispatch;

import com.valrezo.tools.ElapsedTimer;

import documents.SafDocument;

/** Jobs by kind on one target. */
public final class ActivityAction implements ElapsedTimer.Condition {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 11: the document a folder was created in is there. */
    @Override
    public boolean check() {
        return ((SafDocument) target).exists();
    }
}
