/*
 * Checks that the grid interpolator exactly reproduces a multilinear function inside a 3-D box,
 * and that it throws WrongDimensionException when the point, keys or corner values do not fit.
 */
package com.melrivel.POS3000.interpolators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.geom.Point2D;
import org.junit.Test;

public class NDGridInterpolatorTest
{
	/**
	 * Each pair holds the two bounds of one dimension; the y and z bounds are given high before
	 * low.
	 */
	private static final Point2D[] KEYS = { new Point2D.Double(0, 2), new Point2D.Double(3, 1), new Point2D.Double(-1, 1) };

	/** A multilinear function, which the interpolation must reproduce exactly inside the box. */
	private static double f(double x, double y, double z)
	{
		return 1 + 2 * x + 3 * y - z + x * y + 0.5 * y * z + x * y * z;
	}

	private static NDGridInterpolator boxOf3()
	{
		NDGridInterpolator interpolator = new NDGridInterpolator();
		interpolator.setGridKeys(KEYS);
		for (int i = 0; i < 8; i++)
		{
			// Bits 0, 1 and 2 of i choose the bound for x, y and z, so i = 5 (binary 101) gives
			// the corner (2, 3, 1).
			double x = (i & 1) == 0 ? 0 : 2, y = (i & 2) == 0 ? 3 : 1, z = (i & 4) == 0 ? -1 : 1;
			interpolator.addGridValues(new PointND(new double[] { x, y, z }), f(x, y, z));
		}
		return interpolator;
	}

	@Test
	public void interpolatesInsideTheBox() throws WrongDimensionException
	{
		NDGridInterpolator interpolator = boxOf3();
		assertEquals(f(0.5, 2.5, 0.25), interpolator.interpolate(new PointND(new double[] { 0.5, 2.5, 0.25 })), 1e-9);
		assertEquals(8, interpolator.getGridValues().size());
	}

	@Test
	public void rejectsInputsThatDoNotFit()
	{
		PointND point = new PointND(new double[] { 1, 1, 1 });
		// A null point and a two-coordinate point against three key pairs.
		assertThrows(WrongDimensionException.class, () -> boxOf3().interpolate(null));
		assertThrows(WrongDimensionException.class, () -> boxOf3().interpolate(new PointND(new double[] { 1, 1 })));
		NDGridInterpolator interpolator = boxOf3();
		interpolator.setGridKeys(null);
		assertThrows(WrongDimensionException.class, () -> interpolator.interpolate(point));
		// Keys are restored, so the only fault left is the missing corner (0, 3, -1), the corner
		// built when i = 0.
		interpolator.setGridKeys(KEYS);
		interpolator.getGridValues().remove(new PointND(new double[] { 0, 3, -1 }));
		assertThrows(WrongDimensionException.class, () -> interpolator.interpolate(point));
		interpolator.setGridValues(null);
		assertThrows(WrongDimensionException.class, () -> interpolator.interpolate(point));
	}
}
