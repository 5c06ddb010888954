/*
 * Builds the outline of a Material ShapeAppearanceModel inside a rectangle, going clockwise from
 * the top-right corner. For each of the four corners, the corner treatment draws a 90-degree
 * corner in a local frame, and a translate-and-rotate matrix moves it onto that corner of the
 * bounds. The edge treatment then draws the run to the next corner in a frame anchored at the
 * corner's end. When intersectionEnabled is true, edges that overlap a corner are clipped and
 * unioned in at the end. Scratch paths and matrices live on the instance and are reused by every
 * call, so calls on one instance must not overlap.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.android.material.shape.ShapePath;

import java.util.BitSet;

public final class CornerPathBuilder {
    public final ShapePath[] corners = new ShapePath[4];
    /**
     * Per corner, this moves local corner coordinates onto the matching bounds corner. It is used
     * for the corners themselves and, in intersects, for the overlap test.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Per corner, this places the following edge, starting where that corner's path ends and
     * turned by the same angle.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final ShapePath edge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path scratchPath = new Path();
    /**
     * When true, an edge overlapping either neighbouring corner goes into edgePath instead of the
     * main path.
     */
    public boolean intersectionEnabled = true;

    public interface PathCallback extends ShapeAppearancePathProvider.PathListener {
    }

    public final void buildPath(
            ShapeAppearanceModel shapeAppearance,
            float interpolation,
            RectF bounds,
            PathCallback pathListener,
            Path path) {
        // path is the output and is cleared first, so the result never mixes with an earlier
        // shape.
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(bounds, Path.Direction.CW);

        for (int index = 0; index < 4; ++index) {

            // 设置圆角path
            CornerSize cornerSize = getCornerSizeForIndex(index, shapeAppearance);
            CornerTreatment cornerTreatment =
                    getCornerTreatmentForIndex(index, shapeAppearance);

            // The corner size is resolved against bounds, so a relative size scales with the
            // rectangle.
            cornerTreatment.getCornerPath(corners[index], 90.0F, interpolation,
                    cornerSize.getCornerSize(bounds));

            // Rotation of this corner's frame: index 0 gives 90, 1 gives 180, 2 gives 270, and 3
            // wraps to 0.
            float edgeAngle = (float) ((index + 1) % 4) * 90.0F;
            edgeMatrices[index].reset();
            float edgeX;
            float edgeY;
            switch (index) {
                case 1:
                    edgeX = bounds.right;
                    edgeY = bounds.bottom;
                    break;
                case 2:
                    edgeX = bounds.left;
                    edgeY = bounds.bottom;
                    break;
                case 3:
                    edgeX = bounds.left;
                    edgeY = bounds.top;
                    break;
                case 0:
                default:
                    edgeX = bounds.right;
                    edgeY = bounds.top;
            }

            tempPoint.set(edgeX, edgeY);

            edgeMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
            // preRotate after setTranslate rotates first and translates second, so the local
            // origin lands exactly on (edgeX, edgeY).
            edgeMatrices[index].preRotate(edgeAngle);
            tempPoints[0] = corners[index].endX;
            tempPoints[1] = corners[index].endY;
            edgeMatrices[index].mapPoints(tempPoints);
            cornerMatrices[index].reset();
            // The corner's end point, mapped into bounds coordinates, becomes the origin of the
            // frame its following edge is drawn in, so the edge and the corner meet without a gap.
            cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            cornerMatrices[index].preRotate(edgeAngle);
        }

        // 绘制圆角path
        for (int index = 0; index < 4; index++) {

            tempPoints[0] = corners[index].startX;
            tempPoints[1] = corners[index].startY;

            edgeMatrices[index].mapPoints(tempPoints);
            // The first corner opens the contour. Later corners are joined by a straight line from
            // where the previous edge finished.
            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }

            corners[index].applyToPath(edgeMatrices[index], path);

            // 记录角的阴影操作
            if (pathListener != null) {
                pathListener.onCornerPathCreated(corners[index], edgeMatrices[index], index);
            }

            int nextIndex = (index + 1) % 4;
            tempPoints[0] = corners[index].endX;
            tempPoints[1] = corners[index].endY;
            edgeMatrices[index].mapPoints(tempPoints);
            tempPoints2[0] = corners[nextIndex].startX;
            tempPoints2[1] = corners[nextIndex].startY;
            edgeMatrices[nextIndex].mapPoints(tempPoints2);
            // The gap between this corner's end and the next corner's start, both in bounds
            // coordinates, less 0.001 and never below zero. Example: an end at (100, 10) and a
            // next start at (100, 90) give 80 - 0.001 = 79.999, and touching corners give 0.
            float edgeLength =
                    Math.max(
                            (float)
                                    Math.hypot(
                                            tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]) - 0.001F,
                            0.0F);
            tempPoints[0] = corners[index].endX;
            tempPoints[1] = corners[index].endY;
            edgeMatrices[index].mapPoints(tempPoints);
            float edgeCenter;
            float edgeReference;
            switch (index) {
                case 1:
                    edgeCenter = bounds.centerX();
                    edgeReference = tempPoints[0];
                    break;
                case 2:
                    edgeCenter = bounds.centerY();
                    edgeReference = tempPoints[1];
                    break;
                case 3:
                    edgeCenter = bounds.centerX();
                    edgeReference = tempPoints[0];
                    break;
                case 0:
                default:
                    edgeCenter = bounds.centerY();
                    edgeReference = tempPoints[1];
            }

            // The distance along the edge from the corner's end to the edge's midpoint. Example:
            // on the right edge (index 0) of a rectangle from y 0 to 100, a corner ending at y 10
            // gives |50 - 10| = 40.
            float interiorEdgeOffset = Math.abs(edgeCenter - edgeReference);
            this.edge.reset(0.0F, 0.0F);
            EdgeTreatment edgeTreatment = getEdgeTreatmentForIndex(index, shapeAppearance);
            edgeTreatment.getEdgePath(edgeLength, interiorEdgeOffset, interpolation, this.edge);
            this.cornerPath.reset();
            this.edge.applyToPath(cornerMatrices[index], this.cornerPath);


            // intersects() replaces cornerPath with the overlap it finds, so the second check and
            // the DIFFERENCE below work on what the earlier call left there.
            if (this.intersectionEnabled && (this.intersects(this.cornerPath, index) || this.intersects(this.cornerPath, nextIndex))) {
                this.cornerPath.op(this.cornerPath, this.boundsPath, Path.Op.DIFFERENCE);
                tempPoints[0] = this.edge.startX;
                tempPoints[1] = this.edge.startY;
                this.cornerMatrices[index].mapPoints(tempPoints);
                // An overlapping edge becomes a separate subpath that starts at its own mapped
                // start point instead of continuing the main contour.
                this.edgePath.moveTo(tempPoints[0], tempPoints[1]);
                this.edge.applyToPath(cornerMatrices[index], edgePath);
            } else {
                this.edge.applyToPath(cornerMatrices[index], path);
            }

            // 记录边的阴影操作
            if (pathListener != null) {
                pathListener.onEdgePathCreated(this.edge, cornerMatrices[index], index);
            }

        }


        path.close();
        this.edgePath.close();

        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Any index other than 1, 2 or 3 falls through to the top-right corner.
     */
    private static CornerSize getCornerSizeForIndex(int index, ShapeAppearanceModel shapeAppearance) {
        // 0 1 2 3 对应右上右下，左下，左上
        switch (index) {
            case 1:
                return shapeAppearance.getBottomRightCornerSize();
            case 2:
                return shapeAppearance.getBottomLeftCornerSize();
            case 3:
                return shapeAppearance.getTopLeftCornerSize();
            case 0:
            default:
                return shapeAppearance.getTopRightCornerSize();
        }
    }

    /**
     * Edge i is the one that follows corner i clockwise: right, bottom, left, top.
     */
    private static EdgeTreatment getEdgeTreatmentForIndex(int index, ShapeAppearanceModel shapeAppearance) {
        // 0 1 2 3 对应右上右下，左下，左上
        switch (index) {
            case 1:
                return shapeAppearance.getBottomEdge();
            case 2:
                return shapeAppearance.getLeftEdge();
            case 3:
                return shapeAppearance.getTopEdge();
            case 0:
            default:
                return shapeAppearance.getRightEdge();
        }
    }

    private static CornerTreatment getCornerTreatmentForIndex(int index, ShapeAppearanceModel shapeAppearance) {
        // 0 1 2 3 对应右上右下，左下，左上
        switch (index) {
            case 1:
                return shapeAppearance.getBottomRightCorner();
            case 2:
                return shapeAppearance.getBottomLeftCorner();
            case 3:
                return shapeAppearance.getTopLeftCorner();
            case 0:
            default:
                return shapeAppearance.getTopRightCorner();
        }
    }


    public CornerPathBuilder() {
        for (int i = 0; i < 4; i++) {
            corners[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    // 判断路径是否与指定角重叠，path 会被替换为两者的交集
    public final boolean intersects(Path path, int index) {
        this.scratchPath.reset();
        this.corners[index].applyToPath(this.edgeMatrices[index], this.scratchPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        this.scratchPath.computeBounds(bounds, true);
        // Leaves path holding only its overlap with corner index, placed through that corner's
        // matrix.
        path.op(this.scratchPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        // True when the overlap's bounding box is not empty, that is, when it has positive width
        // and height.
        return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
    }

    /**
     * Holder-class idiom: the shared instance is built on first access to INSTANCE. All its users
     * share the same scratch state, so their calls must not overlap.
     */
    public static final class InstanceHolder {
        // 共享实例
        public static final CornerPathBuilder INSTANCE = new CornerPathBuilder();
    }
}
