// Stand-in: QueueProcessingType of Universal-Image-Loader under its obfuscated name.
// Each constant carries the real com.nostra13 QueueProcessingType.
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum h {
    LIFO(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    h(QueueProcessingType type) {
        this.type = type;
    }
}
