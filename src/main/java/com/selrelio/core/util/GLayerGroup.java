package com.selrelio.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group used as a layer of the stage, or as a plain container on one.
 */
public class GLayerGroup extends Group {
}
