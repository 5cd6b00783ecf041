/*
 * Mutable axis settings: colour, height and alignment, defaulting to zero and bottom alignment.
 */
package app.ui

/**
 * Because the fields are vars, equals and hashCode change whenever an instance is mutated.
 */
public data class AxisConfig(
  public var axisColor: Int = 0,
  public var axisHeight: Float = 0f,
  public var align: Alignment = Alignment.BOTTOM,
) : Dispatchable
