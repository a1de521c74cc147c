package com.selrelio.gameLogic.game;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;
import com.selrelio.gameLogic.flyer.base.FlyerType;

/**
 * One pool per class, made on first use. A pooled action goes back when its actor drops it; a
 * flyer goes back through free when it is removed.
 */
public class GPool<T> extends Pool<T> {
	private static final ObjectMap<Class, GPool> pools = new ObjectMap<Class, GPool>();
	private final Class<T> type;
	/** Free instances kept by saveAllFreeMin. */
	private final int min;

	private GPool(Class<T> type, int max) {
		super(16, max);
		this.type = type;
		min = max / 10;
	}

	public static GPool get(FlyerType flyerType) {
		return get(flyerType.getClassType(), flyerType.getPoolMaxSize());
	}

	public static <T> GPool<T> get(Class<T> type, int max) {
		GPool<T> pool = pools.get(type);
		if (pool == null) {
			pool = new GPool<T>(type, max);
			pools.put(type, pool);
		}
		return pool;
	}

	@Override
	protected T newObject() {
		try {
			return type.newInstance();
		} catch (Exception e) {
			throw new RuntimeException("cannot make " + type.getName(), e);
		}
	}

	@Override
	public T obtain() {
		T object = super.obtain();
		if (object instanceof Action) {
			((Action) object).setPool(this);
		}
		return object;
	}

	/** Hands object back to the pool of its class; an object of no pooled class is dropped. */
	public static void freeObject(Object object) {
		GPool pool = pools.get(object.getClass());
		if (pool != null) {
			pool.free(object);
		}
	}

	/** Drops the free instances of every pool beyond its minimum. */
	public static void saveAllFreeMin() {
		for (GPool pool : pools.values()) {
			while (pool.getFree() > pool.min) {
				pool.obtain();
			}
		}
	}
}
