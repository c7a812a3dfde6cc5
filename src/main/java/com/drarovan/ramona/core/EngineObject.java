package com.drarovan.ramona.core;

/** An object that lives on the audio engine, such as an open project. */
public interface EngineObject {
}
