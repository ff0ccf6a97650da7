/*
 * A point of n coordinates, used as a corner key of the grid: equal coordinates make equal points.
 */
package com.melrivel.POS3000.interpolators;

import java.util.Arrays;

public class PointND
{
	private final double[] coordinates;

	public PointND(double[] coordinates)
	{
		this.coordinates = coordinates;
	}

	public int size()
	{
		return coordinates.length;
	}

	public double getValAtDimension(int dimension)
	{
		return coordinates[dimension];
	}

	public void setValAtDimension(double value, int dimension)
	{
		coordinates[dimension] = value;
	}

	/**
	 * @return an independent copy of this point
	 */
	public PointND copy()
	{
		return new PointND(coordinates.clone());
	}

	/**
	 * @return a new point of length coordinates, starting at coordinate start
	 */
	public PointND subCopy(int start, int length)
	{
		return new PointND(Arrays.copyOfRange(coordinates, start, start + length));
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof PointND && Arrays.equals(coordinates, ((PointND) other).coordinates);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(coordinates);
	}
}
