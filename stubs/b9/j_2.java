package b9;

/** Stand-in for a child job's handle under its R8 name: getParent is the job it is attached to. */
public final class j_2 {
    private final u0 parent;

    public j_2(u0 parent) {
        this.parent = parent;
    }

    public u0 getParent() {
        return parent;
    }
}
