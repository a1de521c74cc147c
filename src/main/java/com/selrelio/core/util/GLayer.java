package com.selrelio.core.util;

/**
 * The stage's layers, bottom to top: a later layer draws above an earlier one.
 */
public enum GLayer {
	sprite, ui, top;

	/** Made and added to the stage by GStage.init. */
	GLayerGroup group;

	public GLayerGroup getGroup() {
		return group;
	}
}
