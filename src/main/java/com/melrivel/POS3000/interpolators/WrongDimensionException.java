/*
 * Thrown when the point, the grid keys or the grid values of an interpolation do not fit together.
 */
package com.melrivel.POS3000.interpolators;

public class WrongDimensionException extends Exception
{
	public WrongDimensionException(String message)
	{
		super(message);
	}
}
