package pipeline;

import processing.Processor;

/** A step of a pipeline and the processor that does its work. */
public class PipelineStep {
    public final Processor processor;

    public PipelineStep(Processor processor) {
        this.processor = processor;
    }
}
