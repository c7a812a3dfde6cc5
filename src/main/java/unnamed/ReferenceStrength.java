package unnamed;

/** How a reference field holds its target: owned, not owned, or shared with other holders. */
public enum ReferenceStrength { STRONG, WEAK, SHARED }
