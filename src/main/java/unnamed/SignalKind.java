package unnamed;

/** How a signal port carries its data: audio, events, or a value. */
enum SignalKind { AUDIO, EVENT, VALUE }
