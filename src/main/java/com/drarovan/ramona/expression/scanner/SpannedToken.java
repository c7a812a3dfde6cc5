package com.drarovan.ramona.expression.scanner;

/**
 * Token that spans from a start to an end position.
 */
public abstract class SpannedToken extends Token {

    protected SpannedToken(SourcePosition start, SourcePosition end) {
        // The start becomes Token's position and the end is kept here; the two are not checked
        // against each other.
        super(start);
        this.end = end;
    }

    public SourcePosition getEndPosition() {
        return end;
    }

    private final SourcePosition end;
}
