package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for collecting elements from a source.
 */
public abstract class ListCollector {

	protected ListCollector() {
	}

	/**
	 * Collect elements from source
	 * @param source the source
	 * @return list of collected elements
	 */
	public List collect(ItemSource source) {
		// A new list is made for every call, so results from separate calls never share storage.
		List list = new ArrayList();
		collectInto(source, list);
		return list;
	}

	/**
	 * Collect the elements into the specified list.
	 * @param source the source
	 * @param target the list to collect into
	 */
	protected abstract void collectInto(ItemSource source, List target);
}
