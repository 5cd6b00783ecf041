/*
 * Lays out the group's children as a horizontal chain for a constraint solver. Each child's left
 * edge links to the previous child's right edge, or to the group's left edge for the first child.
 * Each child's top and bottom link to the group's, and the last child's right edge links to the
 * group's right. The alignment field decides which outer link is weak. Both public entry points go
 * through handle, and the chain links are made before the superclass adds the group to the solver.
 */
package app.ui;

public class AlignmentChain extends WidgetGroup {
    /**
     * With MIDDLE both outer links stay strong. END weakens only the first child's left link, and
     * BEGIN weakens only the last child's right link.
     */
    public ChainAlignment mAlignment = ChainAlignment.MIDDLE;

    public AlignmentChain() {
    }

    public AlignmentChain(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }

    public AlignmentChain(int i, int i2) {
        super(i, i2);
    }

    // Routes every public entry point through an operation code.
    private Object handle(int op, Object... args) {
        // The divisor depends on DispatchKey at run time, so that key decides which branch each
        // fixed op code reaches. Remainders this class does not handle go on to the superclass
        // dispatch.
        int reduced = op % (0x119c49ba ^ DispatchKey.value());
        switch (reduced) {
            case 48: {
                Solver solver = (Solver) args[0];
                boolean hasChildren = mChildren.size() != 0;
                if (hasChildren) {
                    int i = 0;
                    int size = mChildren.size();
                    // Starting previous at the group itself marks the first pass. After the loop
                    // it still equals this only when there were no children.
                    Widget previous = this;
                    while (i < size) {
                        Widget child = mChildren.get(i);
                        if (previous != this) {
                            child.connect(AnchorSide.LEFT, previous, AnchorSide.RIGHT);
                            // Neighbours are linked in both directions, the child's left to the
                            // previous right and the previous right to the child's left.
                            previous.connect(AnchorSide.RIGHT, child, AnchorSide.LEFT);
                        } else {
                            LinkStrength strength = LinkStrength.STRONG;
                            if (this.mAlignment == ChainAlignment.END) {
                                strength = LinkStrength.WEAK;
                            }
                            // The first child is tied to the group's own left edge with a zero
                            // margin, at a strength that depends on mAlignment.
                            child.connect(AnchorSide.LEFT, previous, AnchorSide.LEFT, 0, strength);
                        }
                        child.connect(AnchorSide.TOP, this, AnchorSide.TOP);
                        child.connect(AnchorSide.BOTTOM, this, AnchorSide.BOTTOM);
                        i++;
                        previous = child;
                    }
                    // This skips the closing link when the loop never ran.
                    if (previous != this) {
                        LinkStrength strength2 = LinkStrength.STRONG;
                        if (this.mAlignment == ChainAlignment.BEGIN) {
                            strength2 = LinkStrength.WEAK;
                        }
                        previous.connect(AnchorSide.RIGHT, this, AnchorSide.RIGHT, 0, strength2);
                    }
                }
                // The superclass call happens after the links are made, and it also runs when the
                // group has no children.
                super.addToSolver(solver);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void addToSolver(Solver solver) {
        handle(142641, solver);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
