package unnamed;

/** How a port passes its events on: as events, or keeping the last as its value. */
enum PortKind { EVENT, VALUE }
