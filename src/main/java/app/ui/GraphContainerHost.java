package app.ui;

/** A lane inside a swim lane container: the container hands it its paddings and mask colour. */
public interface GraphContainerHost {
    void setGraphContainerMaskColor(int color);

    void setGraphContainerDataPadding(Insets padding);

    void setGraphContainerMaskPadding(Insets padding);
}
