package com.drarovan.ramona.core;

/** An object of a document. */
public interface DocumentObject {
}
