package com.brirario.data.layout

// Converts a component type to its ordinal index and back.
class ComponentCodes {
    companion object {
        /**
         * Codes are enum ordinals, so reordering ComponentType entries changes every stored code.
         */
        fun codeFor(position: Position, componentId: String): Int {
            return ComponentType.valueOf(position, componentId).ordinal
        }

        /**
         * An index outside 0 until values().size throws ArrayIndexOutOfBoundsException.
         */
        fun codeFor(index: Int): String {
            return ComponentType.values()[index].componentId
        }
    }
}
