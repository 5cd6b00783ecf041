/*
 * A TypeEvaluator that morphs one array of path data nodes into another for an animation. evaluate
 * and interpolate send fixed seeds into dispatch, which chooses a case by remainder. One case
 * forwards to interpolate, and the other checks the inputs and interpolates into the shared points
 * buffer. The buffer is deep-copied from the start data only when it cannot morph with it. After
 * that it is updated in place and returned, so every call returns the same array and overwrites
 * what earlier calls wrote.
 */
package app.ui;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

public class PathDataEvaluator implements TypeEvaluator<PathParser.PathDataNode[]> {

    /**
     * Result buffer that is reused between evaluations; it may be supplied through the
     * constructor.
     */
    public PathParser.PathDataNode[] points;
    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x119c49ba ^ Constants.key())) {
            case 1055:
            {
                final float fraction = (Float) args[0];
                PathParser.PathDataNode[] startNodes = (PathParser.PathDataNode[]) args[1];
                PathParser.PathDataNode[] endNodes = (PathParser.PathDataNode[]) args[2];
                return interpolate(fraction, startNodes, endNodes);
            }
            case 1:
            {
                final float fraction = (Float) args[0];
                PathParser.PathDataNode[] startPathData = (PathParser.PathDataNode[]) args[1];
                PathParser.PathDataNode[] endPathData = (PathParser.PathDataNode[]) args[2];
                // Start and end must have the same node structure by PathParser.canMorph,
                // otherwise an IllegalArgumentException is thrown before anything is written.
                if (!PathParser.canMorph(startPathData, endPathData)) {
                    int o;
                    throw new IllegalArgumentException(StringDecoder.decodeText("", (short) (((o = IntSourceA.nextInt()) | 0x684b) & (~o | ~26699)), (short) (IntSourceA.nextInt() ^ 0x3c6d)));
                }

                // The buffer is rebuilt only when it cannot morph with the start data, for example
                // when the node layout changes between calls.
                if (!PathParser.canMorph(this.points, startPathData)) {
                    this.points = PathParser.deepCopyNodes(startPathData);
                }

                // Each node is interpolated in place: at fraction 0.25 every value sits a quarter
                // of the way from its start to its end value.
                for (int i = 0; i < startPathData.length; i++)
                    this.points[i].interpolatePathDataNode(startPathData[i], endPathData[i], fraction);

                // Callers that keep this array will see it changed by the next evaluation.
                return this.points;
            }
        }
        return null;
    }

    public PathDataEvaluator() {

    }

    /**
     * The given array becomes the buffer and may be written into by later evaluations.
     */
    public PathDataEvaluator(PathParser.PathDataNode[] points) {
        this.points = points;
    }

    @Override
    public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] startPathData, PathParser.PathDataNode[] endPathData) {
        return (PathParser.PathDataNode[]) dispatch(273278, fraction, startPathData, endPathData);
    }

    public Object dispatchCall(int seed, Object... args) {
        return dispatch(seed, args);
    }

    public PathParser.PathDataNode[] interpolate(float fraction, PathParser.PathDataNode[] startPathData, PathParser.PathDataNode[] endPathData) {
        return (PathParser.PathDataNode[]) this.dispatch(177162, fraction, startPathData, endPathData);
    }
}
