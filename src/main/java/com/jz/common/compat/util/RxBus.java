/*
 * A process-wide bus on one PublishProcessor. A post reaches only the subscribers present at that
 * moment, and ofType also delivers subclasses of the requested class.
 */
package com.jz.common.compat.util;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * An app-wide event bus: post an object, and every subscriber to its class receives it.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * toSerialized lets several threads post at once without breaking the ordering rules.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
