/*
 * Keeps a chart overlay's scene tree in step with its data by sending every public operation, as a
 * selector plus positional arguments, into one private dispatcher. Most of its cases look up a
 * named child node under the root or the polygon node, create and attach it on first use with zero
 * anchor and origin and a fixed z-index, then refresh its margins from the data's height and width
 * before setting its values. Limits and a SampleBand stored by one case feed the layers and
 * painters that case builds. The route style stored by another case is read when markers are
 * added, so the route must be set before markers with a style are drawn.
 */
package app.ui;

public final class MapOverlay extends ChartRenderer {

	/**
	 * Set together with upperLimit only by the segment case; null hides this limit's line and
	 * marker, and 0 is treated like null for the lower extent and the measured view's visibility.
	 */
	public Float lowerLimit;
	/**
	 * Null hides the upper dashed line; 1000 still draws the line but counts as no limit for the
	 * scaled layer's visibility and the upper extent.
	 */
	public Float upperLimit;
	/**
	 * Supplies colours, stroke widths, dash choice and max value to every layer the segment case
	 * builds.
	 */
	public SampleBand band;
	/**
	 * Stored by the route case and read by the marker case for its colour; it stays null until a
	 * route is set.
	 */
	public AxisLabelStyle route;

	/**
	 * The result is cast to PolygonNode, and the dispatcher assigns a non-null result only in the
	 * case that finds or creates the polygon under the root.
	 */
	private final PolygonNode getPolygon() {
		return (PolygonNode) invoke(285216);
	}

	/**
	 * Created once at class load and shared by all instances; it hands out cached dashed-line
	 * paints and adds text and shape labels.
	 */
	public static final CanvasLabelFactory factory;

	// Dispatches every member of this class by selector; unknown selectors go to the superclass.
	private Object invoke(int n, Object... objectArray)
	{
		PolygonNode result = null;
		// The remainder after dividing by a runtime-derived modulus picks the case, so a wrapper's
		// fixed selector reaches its case only through that runtime value.
		int n2 = n % (0x119C49BA ^ CallSiteSelector.get());
		switch (n2) {
		default:
			// Unmatched selectors go to the superclass with the reduced value, not the original
			// one.
			return super.dispatch(n2, objectArray);
		case 1:
		{
			// Arguments are read by position with casts, so the wrapper's order and boxed types
			// must match; a null unboxed to float throws NullPointerException.
			float x = (Float) objectArray[0];
			float y = (Float) objectArray[1];
			ChartStyle markerStyle = (ChartStyle) objectArray[2];
			SceneNode root = this.getRoot();
			int n3 = SeedSource.get();
			String string = StringMask.unmask("", (short) (~6552 & n3 | ~n3 & 0x1998));
			// The layer is looked up by name under the root but, when missing, is attached through
			// getState().
			FingerPathView pointLayer = root.findChild(FingerPathView.class, string);
			if (pointLayer == null) {
				pointLayer = new FingerPathView();
				pointLayer.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				pointLayer.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				pointLayer.setName(string);
				pointLayer.setZIndex(1);
				this.getState().addChild(pointLayer);
			}
			pointLayer.addPoint(x, y, markerStyle);
			break;
		}
		case 2:
		{
			AxisLabelStyle axisLabelStyle = (AxisLabelStyle) objectArray[0];
			// Stored first because the orientation and weight set below read this.route.
			this.route = axisLabelStyle;
			SceneNode root = this.getRoot();
			int n3 = IntSourceB2.get();
			short s = (short) (~-15631 & n3 | ~n3 & ~0x3d0e);
			short s2 = (short) (IntSourceB2.get() ^ 0xffffd1ea);
			// Builds the group name from characters shifted by a key mixed with the index; the
			// same name must come out on every call so findChild reuses the group instead of
			// adding another.
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharCodec codec = CharCodec.forChar(c);
				codes[index] = codec.encode(codec.decode(c) - (index * s2 ^ s));
				index++;
			}
			String string = new String(codes, 0, index);
			AxisLabelArea routeGroup = root.findChild(AxisLabelArea.class, string);
			if (routeGroup == null) {
				routeGroup = new AxisLabelArea();
				routeGroup.setName(string);
				routeGroup.setZIndex(2);
				routeGroup.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				routeGroup.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				this.getRoot().addChild(routeGroup);
			}
			SceneNode root2 = this.getRoot();
			int n4 = KeySource.get();
			String string2 = StringShift.unshift("", (short) (~16779 & n4 | ~n4 & 0x418b), (short) (KeySource.get() ^ 0x171));
			InsetLayout insetLayout = root2.findChild(InsetLayout.class, string2);
			if (insetLayout == null) {
				insetLayout = new InsetLayout();
				insetLayout.setName(string2);
				insetLayout.setZIndex(0);
				insetLayout.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				insetLayout.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				// The inset layout is nested inside the route group, not directly under the root.
				routeGroup.addChild(insetLayout);
			}
			// Margins are refreshed on every call so the layout follows changes in data size.
			insetLayout.setBottomMargin(this.getData().getHeight());
			insetLayout.setRightMargin(this.getData().getWidth());
			routeGroup.setOrientation(this.route.getOrientation());
			// Colour 0 picks weight -1.0, any other colour -3.0; spacing is truncated to int, so
			// 12.7 becomes 12.
			if (this.route.getColor() == 0) {
				routeGroup.setHorizontalWeight(new Weight(-1.0f, (int) this.route.getSpacing()));
				break;
			}
			routeGroup.setHorizontalWeight(new Weight(-3.0f, (int) this.route.getSpacing()));
			break;
		}
		case 3:
		{
			Float f = (Float) objectArray[0];
			Float f2 = (Float) objectArray[1];
			int n2a = (Integer) objectArray[2];
			SceneNode polygonNode = this.getPolygon();
			int n3 = SaltSource.get();
			String string = StringRotor.unrotate("", (short) (~-18837 & n3 | ~n3 & ~0x4994));
			TransitionScale transition = polygonNode.findChild(TransitionScale.class, string);
			// Only when both bounds are null is the transition removed and nothing rebuilt; with
			// one null the node is kept and that null is passed through as its start or end value.
			if (f == null && f2 == null) {
				if (transition != null) {
					this.getPolygon().removeChild(transition);
				}
				break;
			}
			if (transition == null) {
				transition = new TransitionScale();
				transition.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				transition.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				transition.setZIndex(1);
				transition.setName(string);
				this.getPolygon().addChild(transition);
			}
			transition.setBottomMargin(this.getData().getHeight());
			transition.setRightMargin(this.getData().getWidth());
			transition.setEndValue(f2);
			transition.setStartValue(f);
			transition.setColor2(n2a);
			break;
		}
		case 4:
		{
			Float f = (Float) objectArray[0];
			Float f2 = (Float) objectArray[1];
			SampleBand sampleBand = (SampleBand) objectArray[2];
			// The band and limits are stored before any layer is built because every layer below
			// reads these fields.
			this.band = sampleBand;
			this.lowerLimit = f;
			this.upperLimit = f2;
			// The polygon is made visible on each call, even when both limits are null.
			this.getPolygon().setVisible(true);
			SceneNode polygonNode = this.getPolygon();
			int n3 = IntSource.get();
			String string4 = StringCoder.decodePair("", (short) ((n3 | 0xffffee2a) & (~n3 | ~-4566)),
					(short) (IntSource.get() ^ 0xffffdef3));
			ScaledFloatLayer scaledFloatLayer = polygonNode.findChild(ScaledFloatLayer.class, string4);
			if (scaledFloatLayer == null) {
				scaledFloatLayer = new ScaledFloatLayer();
				scaledFloatLayer.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				scaledFloatLayer.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				scaledFloatLayer.setZIndex(2);
				scaledFloatLayer.setName(string4);
				this.getPolygon().addChild(scaledFloatLayer);
			}
			scaledFloatLayer.setBottomMargin(this.getData().getHeight());
			scaledFloatLayer.setRightMargin(this.getData().getWidth());
			scaledFloatLayer.setScaleFactor(this.upperLimit);
			scaledFloatLayer.setColor2(this.band.getStartIndex());
			scaledFloatLayer.setMaxValue(this.band.getMaxValue());
			// For example, upper 250 shows the layer, while 1000 or null hides it.
			scaledFloatLayer.setVisible(this.upperLimit != null && !Preconditions2.floatEquals(this.upperLimit, 1000.0f));
			polygonNode = this.getPolygon();
			int n4 = IntSource.get();
			String string5 = CipherTable.decodeShifted("", (short) ((n4 | 0xffffc815) & (~n4 | ~-14315)));
			TransitionScale transition = polygonNode.findChild(TransitionScale.class, string5);
			if (transition == null) {
				transition = new TransitionScale();
				transition.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				transition.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				transition.setZIndex(2);
				transition.setName(string5);
				this.getPolygon().addChild(transition);
			}
			transition.setBottomMargin(this.getData().getHeight());
			transition.setRightMargin(this.getData().getWidth());
			transition.setEndValue(this.upperLimit);
			transition.setStartValue(this.lowerLimit);
			transition.setColor2(this.band.getColorIndex());
			// With band max 5: upper null or 1000 gives extent 5, upper 250 gives 0, and a max of
			// 0 always gives 0.
			transition.setUpperExtent(this.band.getMaxValue() > 0 && (this.upperLimit == null || Preconditions2.floatEquals(this.upperLimit, 1000.0f)) ? this.band
					.getMaxValue() : 0.0f);
			// Mirrors the upper rule with 0 in place of 1000, so lower null or 0 with max 5 gives
			// extent 5.
			transition.setLowerExtent(this.band.getMaxValue() > 0 && (this.lowerLimit == null || Preconditions2.floatEquals(this.lowerLimit, 0.0f)) ? this.band
					.getMaxValue() : 0.0f);
			polygonNode = this.getPolygon();
			int n5 = CallSiteSelector.get();
			short s4 = (short) (~2952 & n5 | ~n5 & 0xb88);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharCodec codec = CharCodec.forChar(c);
				codes[index] = codec.encode(s4 + index + codec.decode(c));
				index++;
			}
			String string6 = new String(codes, 0, index);
			MeasuredView dotShape = polygonNode.findChild(MeasuredView.class, string6);
			if (dotShape == null) {
				dotShape = new MeasuredView();
				dotShape.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				dotShape.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				dotShape.setZIndex(2);
				dotShape.setName(string6);
				this.getPolygon().addChild(dotShape);
			}
			dotShape.setBottomMargin(this.getData().getHeight());
			dotShape.setRightMargin(this.getData().getWidth());
			dotShape.setFixedWidth(this.lowerLimit);
			dotShape.setColor2(this.band.getEndIndex());
			dotShape.setMaxValue(this.band.getMaxValue());
			// Hidden when the lower limit is null or 0, e.g. a lower limit of 12 shows it.
			dotShape.setVisible(this.lowerLimit != null && !Preconditions2.floatEquals(this.lowerLimit, 0.0f));
			SceneNode sceneNode2 = this.getPolygon();
			int n6 = IntSourceB.get();
			String string7 = StringScrambler.unscramble("", (short) (~18234 & n6 | ~n6 & 0x473a), (short) (IntSourceB.get() ^ 0x75FD));
			InsetLayout insetLayout = sceneNode2.findChild(InsetLayout.class, string7);
			if (insetLayout == null) {
				insetLayout = new InsetLayout();
				insetLayout.setName(string7);
				insetLayout.setZIndex(2);
				insetLayout.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				insetLayout.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				this.getPolygon().addChild(insetLayout);
			}
			insetLayout.setBottomMargin(this.getData().getHeight());
			insetLayout.setRightMargin(this.getData().getWidth());
			int n7 = IntSourceB.get();
			// The painter comes from the factory's cache by name for this layout, and its
			// visibility is set on every call so a removed limit hides an old line.
			DashedLinePainter dashedLinePainter = CanvasLabelFactory.access$getCachedPaint(factory, insetLayout,
					CipherTable.decodeRolled("", (short) ((n7 | 0x5fa0) & (~n7 | ~24480))));
			if (this.upperLimit != null) {
				dashedLinePainter.setStrokeWidth2(this.band.getWeight());
				dashedLinePainter.setDashed(this.band.getLowerBound() == DotShape.Dotted);
				dashedLinePainter.setColor2(this.band.getColorIndex());
				// Draws a horizontal line from x 0 to x 1000 at the upper limit's value.
				dashedLinePainter.setPositions(0.0f, this.upperLimit, 1000.0f, this.upperLimit);
				dashedLinePainter.setVisible(true);
			} else {
				dashedLinePainter.setVisible(false);
			}
			short s7 = (short) (IntSource.get() ^ 0xffff81b9);
			int n8 = IntSource.get();
			DashedLinePainter lowerPainter = CanvasLabelFactory.access$getCachedPaint(factory, insetLayout,
					StringMask.unmaskPair("", s7, (short) (~-15247 & n8 | ~n8 & ~0x3b8e)));
			if (this.lowerLimit != null) {
				// The lower line takes its stroke width from the band's min value, its dash from
				// the upper bound and its colour from the band's level.
				lowerPainter.setStrokeWidth2(this.band.getMinValue());
				lowerPainter.setDashed(this.band.getUpperBound() == DotShape.Dotted);
				lowerPainter.setColor2(this.band.getLevel());
				lowerPainter.setPositions(0.0f, this.lowerLimit, 1000.0f, this.lowerLimit);
				lowerPainter.setVisible(true);
				break;
			}
			lowerPainter.setVisible(false);
			break;
		}
		case 5:
		{
			String string = (String) objectArray[0];
			float f = (Float) objectArray[1];
			float f3 = (Float) objectArray[2];
			DrawStyle drawStyle = (DrawStyle) objectArray[3];
			TextStyle textStyle = (TextStyle) objectArray[4];
			SceneNode root = this.getRoot();
			int n3 = MaskSource.get();
			InsetLayout insetLayout = root.findChild(InsetLayout.class, StringCoder.decode("", (short) (~-31670 & n3 | ~n3 & ~0x7bb5)));
			// When no InsetLayout of this name is found under the root, the marker is dropped
			// without error.
			if (insetLayout != null) {
				if (textStyle != null) {
					// Reads this.route, so a route must have been set before a marker with a text
					// or draw style is added.
					CanvasLabelFactory.access$addTextLabel(factory, string, insetLayout, textStyle, f3, null, this.route.getColor());
				}
				// The shape is skipped when its x argument is 0, even if a draw style is given.
				if (drawStyle != null && f != 0.0f) {
					CanvasLabelFactory.access$addShapeLabel(factory, insetLayout, f3, f, drawStyle, null, this.route.getColor());
				}
			}
			break;
		}
		case 7:
		{
			// Removes the route group and then the polygon from the root, so the next call that
			// needs them rebuilds them from scratch.
			SceneNode root = this.getRoot();
			int n3 = KeySource.get();
			AxisLabelArea routeGroup = root.findChild(AxisLabelArea.class, StringKeyring.unlock("", (short) (~12776 & n3 | ~n3 & 0x31e8)));
			if (routeGroup != null) {
				this.getRoot().removeChild(routeGroup);
			}
			SceneNode root2 = this.getRoot();
			int n4 = IntSource.get();
			PolygonNode polygonNode = root2.findChild(PolygonNode.class, StringDecoder.decode("", (short) ((n4 | 0xffffa5c0) & (~n4 | ~-23104))));
			if (polygonNode != null) {
				this.getRoot().removeChild(polygonNode);
			}
			// The superclass is reset only after this class's nodes are detached.
			super.reset();
			break;
		}
		case 22:
		{
			Insets insets = (Insets) objectArray[0];
			// The superclass handles the insets first, then the polygon takes all four margins
			// from them, with left and top cast to float.
			super.removeItem(insets);
			this.getPolygon().setLeftMargin((float) insets.getLeft());
			this.getPolygon().setBottomMargin(insets.getBottom());
			this.getPolygon().setTopMargin((float) insets.getTop());
			this.getPolygon().setRightMargin(insets.getRight());
			break;
		}
		case 30:
		{
			SceneNode root = this.getRoot();
			short s = (short) (IntSourceB2.get() ^ 0xFFFFDE31);
			int n13 = IntSourceB2.get();
			short s1 = (short) ((n13 | 0xffffa2c0) & (~n13 | ~-23872));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int c = cursor.next();
				CharCodec codec = CharCodec.forChar(c);
				codes[index] = codec.encode((index * s1 ^ s) + codec.decode(c));
				index++;
			}
			String string = new String(codes, 0, index);
			// The only place result is assigned, so this case alone returns a node.
			result = root.findChild(PolygonNode.class, string);
			if (result == null) {
				result = new PolygonNode();
				result.setAnchor(new FloatRange(0.0f, 0.0f, 3));
				result.setOrigin(new FloatRange(0.0f, 0.0f, 3));
				result.setZIndex(0);
				result.setName(string);
				this.getRoot().addChild(result);
			}
			break;
		}
		}
		return result;
	}

	@Override
	public void reset() {
		// Each wrapper passes a fixed selector and its arguments in the order the matching case
		// reads them.
		this.invoke(220378);
	}

	public final void addPoint(float x, float y, ChartStyle marker) {
		// x and y are boxed to Float here and unboxed by the point case's casts.
		this.invoke(393212, x, y, marker);
	}

	public final void setRoute(AxisLabelStyle style) {
		this.invoke(315435, style);
	}

	public final void updateStyle(Float lower, Float upper, int color) {
		// The int colour is boxed to Integer, matching the Integer cast in the case that takes two
		// Float bounds and a colour.
		this.invoke(358646, lower, upper, color);
	}

	public final void addSegment(Float from, Float to, SampleBand sample) {
		this.invoke(86424, from, to, sample);
	}

	public final void addMarker(String label, float x, float y, DrawStyle style, TextStyle align) {
		this.invoke(367290, label, x, y, style, align);
	}

	@Override
	public void removeItem(Insets legend) {
		this.invoke(12985, legend);
	}

	@Override
	public Object dispatch(int selector, Object ... args) {
		// Selectors from the superclass enter the dispatcher here; its default branch calls
		// super.dispatch, so an unmatched selector does not loop back.
		return this.invoke(selector, args);
	}

	static {
		// The factory is built once with a null argument and is never replaced.
		factory = new CanvasLabelFactory(null);
	}
}
