/*
 * Estimates a value at a point by multilinear interpolation between values stored at the corners
 * of an axis-aligned box. Each entry of gridKeys holds the two grid coordinates along one
 * dimension in its x and y, and gridValues maps every corner to its value, so n keys need 2^n
 * corners. interpolate checks these sizes, then collapses one dimension per pass by pairing
 * corners that differ only in their first coordinate.
 */
package com.melrivel.POS3000.interpolators;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NDGridInterpolator
{

	/**
	 * @return the gridKeys
	 */
	public Point2D[] getGridKeys()
	{
		return gridKeys;
	}

	/**
	 * @param gridKeys
	 *            the gridKeys to set
	 */
	public void setGridKeys(Point2D[] gridKeys)
	{
		this.gridKeys = gridKeys;
	}

	/**
	 * @return the gridValues
	 */
	public Map<PointND, Double> getGridValues()
	{
		return gridValues;
	}

	/**
	 * add a grid value
	 */
	public void addGridValues(PointND location, Double value)
	{
		this.gridValues.put(location, value);
	}

	/**
	 * @param gridValues
	 *            the gridValues to set
	 */
	public void setGridValues(Map<PointND, Double> gridValues)
	{
		this.gridValues = gridValues;
	}

	private Point2D[] gridKeys;
	// grid values exist at the corners of the grid.
	private Map<PointND, Double> gridValues = new HashMap<PointND, Double>();

	public Double interpolate(PointND pointToEstimate) throws WrongDimensionException
	{
		if (pointToEstimate == null)
		{
			throw new WrongDimensionException("point to estimate is null");
		}
		if (gridKeys == null)
		{
			throw new WrongDimensionException("gridKeys is null");
		}
		if (gridValues == null)
		{
			throw new WrongDimensionException("gridValues are null");
		}
		// Three keys, for example, need exactly eight corner values.
		if (gridValues.size() != (Math.pow(2, gridKeys.length)))
		{
			throw new WrongDimensionException("Grid not defined correctly. Should be 2^gridKEys number of gridValues.  NumGridKeys: "
					+ gridKeys.length + " NumGridValues: " + gridValues.size());
		}
		if (pointToEstimate.size() != gridKeys.length)
		{
			throw new WrongDimensionException("Point to Estimate is " + pointToEstimate.size() + " coordinates long but "
					+ "gridKeys is " + gridKeys.length + " coordinates long");
		}

		// working copy of gridValues map.
		Map<PointND, Double> workingGridValues = new HashMap<PointND, Double>();
		// Each pass builds a new map from the working map, so gridValues itself is never changed.
		workingGridValues.putAll(gridValues);
		// loop through the grid keys, collapsing one dimension per pass

		for (int idx = 0; idx < gridKeys.length; idx++)
		{
			Map<PointND, Double> tmpGridValues = new HashMap<PointND, Double>();
			Point2D p = gridKeys[idx];
			Double x = pointToEstimate.getValAtDimension(idx);

			List<PointND> corners = new ArrayList<PointND>();
			for (PointND corner : workingGridValues.keySet())
			{
				corners.add(corner);
			}
			// Runs once per corner pair, half the map size, e.g. four times for eight corners.
			for (int index = workingGridValues.size(); index > 0; index -= 2)
			{
				PointND corner = corners.remove(0);
				PointND otherCorner = corner.copy();
				double x0 = corner.getValAtDimension(0);
				double x1 = p.getX();
				// The partner takes whichever key coordinate the corner lacks: with key (0,10),
				// corner [0] value 2 pairs with [10] value 6, and x=5 gives 2+(4/10)*5=4.
				if (p.getX() == x0)
				{
					x1 = p.getY();
				}
				otherCorner.setValAtDimension(x1, 0);
				// Dropping the partner keeps the pair from being interpolated a second time.
				corners.remove(otherCorner);
				double y0 = workingGridValues.get(corner);
				double y1 = workingGridValues.get(otherCorner);
				double y = (y0 + ((y1 - y0) / (x1 - x0)) * (x - x0));
				// Removing the first coordinate makes the next key's dimension the new first
				// coordinate.
				PointND newCorner = corner.subCopy(1, corner.size() - 1);
				tmpGridValues.put(newCorner, y);
			}
			workingGridValues = tmpGridValues;
		}
		// After all passes the one remaining corner has no coordinates left.
		return workingGridValues.get(new PointND(new double[0]));
	}
}
