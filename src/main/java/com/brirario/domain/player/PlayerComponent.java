package com.brirario.domain.player;

/**
 * Marker interface that only inherits PlayerEventListener and adds no members of its own.
 */
public abstract interface PlayerComponent extends PlayerEventListener
{}
