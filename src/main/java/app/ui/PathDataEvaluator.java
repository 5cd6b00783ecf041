package app.ui;

import android.animation.TypeEvaluator;

public class PathDataEvaluator implements TypeEvaluator<PathNode[]> {

    public PathNode[] points;
    private Object dispatch(int seed, Object... args) {
        switch (seed % (0x119c49ba ^ Constants.key())) {
            case 1055:
            {
                final float fraction = (Float) args[0];
                PathNode[] startNodes = (PathNode[]) args[1];
                PathNode[] endNodes = (PathNode[]) args[2];
                return interpolate(fraction, startNodes, endNodes);
            }
            case 1:
            {
                final float fraction = (Float) args[0];
                PathNode[] startPathData = (PathNode[]) args[1];
                PathNode[] endPathData = (PathNode[]) args[2];
                if (!PathMorpher.canMorph(startPathData, endPathData)) {
                    int o;
                    throw new IllegalArgumentException(StringDecoder.decodeText("", (short) (((o = IntSourceA.nextInt()) | 0x684b) & (~o | ~26699)), (short) (IntSourceA.nextInt() ^ 0x3c6d)));
                }

                if (!PathMorpher.canMorph(this.points, startPathData)) {
                    this.points = PathMorpher.deepCopyNodes(startPathData);
                }

                for (int i = 0; i < startPathData.length; i++)
                    this.points[i].interpolatePathDataNode(startPathData[i], endPathData[i], fraction);

                return this.points;
            }
        }
        return null;
    }

    public PathDataEvaluator() {

    }

    public PathDataEvaluator(PathNode[] points) {
        this.points = points;
    }

    @Override
    public PathNode[] evaluate(float fraction, PathNode[] startPathData, PathNode[] endPathData) {
        return (PathNode[]) dispatch(273278, fraction, startPathData, endPathData);
    }

    public Object dispatchCall(int seed, Object... args) {
        return dispatch(seed, args);
    }

    public PathNode[] interpolate(float fraction, PathNode[] startPathData, PathNode[] endPathData) {
        return (PathNode[]) this.dispatch(177162, fraction, startPathData, endPathData);
    }
}
