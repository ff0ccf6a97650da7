/*
 * Estimates a value inside a 2-D box from its four corner values. Run after the build:
 * java -cp target/classes examples/Example.java
 */
import com.melrivel.POS3000.interpolators.NDGridInterpolator;
import com.melrivel.POS3000.interpolators.PointND;
import java.awt.geom.Point2D;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		NDGridInterpolator interpolator = new NDGridInterpolator();
		// x runs from 0 to 10, y from 0 to 20
		interpolator.setGridKeys(new Point2D[] { new Point2D.Double(0, 10), new Point2D.Double(0, 20) });
		interpolator.addGridValues(new PointND(new double[] { 0, 0 }), 0.0);
		interpolator.addGridValues(new PointND(new double[] { 10, 0 }), 10.0);
		interpolator.addGridValues(new PointND(new double[] { 0, 20 }), 20.0);
		interpolator.addGridValues(new PointND(new double[] { 10, 20 }), 50.0);
		// 0 + 10*0.5 + 20*0.25 + 20*0.5*0.25 = 12.5
		System.out.println("estimate at (5, 5): " + interpolator.interpolate(new PointND(new double[] { 5, 5 })));
	}
}
